/*
 * Opens the check sheet in MainActivity's navigation with two ayahs and runs it under Robolectric.
 * It covers a refused microphone request, a recording fed from a ShadowAudioRecord source, the WAV
 * file the recording leaves, and the player that replaces the recorder. The source is set before
 * the activity is built and cleared at the end. idleUntil runs the main looper while polling, and
 * touch sends a synthetic MotionEvent to a view.
 */
package velrotro

import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahUiModel
import com.evvoza.memorisequran.quranfeature.presentation.model.BottomSheetModel
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment
import com.google.android.exoplayer2.Player
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** The check sheet, opened as the ayah screen opens it: the microphone request, a recording to WAV, and playback. */
@RunWith(RobolectricTestRunner::class)
class CheckSheetTest {
    /**
     * Runs up to 500 rounds of due main-looper tasks, a check and a 10 ms sleep. At least about
     * five seconds pass before it fails with an AssertionError.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The event has down time and event time 0, y of 10 and no meta state; only the action and x
     * vary.
     */
    private fun touch(view: View, action: Int, x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))

    @Test
    fun recordsFedPcmToWavAndPlaysItBack() {
        // Each read fills the requested size with 16-bit little-endian samples by setting each odd
        // (high) byte to 0x40. Each sample then reads 0x4000, which is 16384, when its low byte is
        // zero. After ten chunks, reads return 0 after a 5 ms sleep, so no more audio arrives.
        val chunks = 10
        val fed = AtomicInteger()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                if (fed.get() == chunks) return 0.also { Thread.sleep(5) }
                for (i in offset until offset + size step 2) data[i + 1] = 0x40 // samples of 0x4000
                fed.incrementAndGet()
                return size
            }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ayahs = listOf(AyahUiModel(1, 1, 1, 1, 1, 1, 1, "a"), AyahUiModel(1, 1, 1, 2, 2, 1, 1, "b"))
        activity.navController.navigate(R.id.roundedBottomSheetDialogFragment, bundleOf("ayahUiModel" to BottomSheetModel(ayahs)))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<RoundedBottomSheetDialogFragment>().single()
        val binding = sheet.binding!!
        assertEquals(2, binding.rvVelroTro.adapter!!.itemCount)
        // The file is deleted first, so exists() afterwards reflects only this test's recording.
        val file = File(sheet.recorder.appContext.externalCacheDir, "quran_recording.wav").apply { delete() }

        // Refused: nothing is recorded.
        binding.playButton.performClick()
        // The permission answer is delivered by calling onRequestPermissionsResult with the
        // request code Robolectric recorded.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(RECORD_AUDIO, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.recorder.isRecording || file.exists())

        // Granted: records while the visualiser shows bars of five 20 ms ticks, until the second tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        binding.playButton.performClick()
        // Two bars of five ticks use up the ten chunks, so waiting for two bars means all fed
        // audio has been read before the stop tap.
        idleUntil { binding.visualizer.amps.size == 2 }
        assertEquals("Stop", binding.playButton.text.toString())
        assertEquals(listOf(70, 70), binding.visualizer.amps)
        binding.playButton.performClick()
        // This is checked right after the tap with no idling, so stopping takes effect within the
        // click.
        assertFalse(sheet.recorder.isRecording)

        val wav = file.readBytes()
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        // 1764 bytes per chunk is 882 mono 16-bit samples, or 20 ms at 44100 Hz. Ten chunks give
        // 17640 bytes of data and, with the 44-byte header, a 17684-byte file.
        val dataSize = chunks * 1764
        assertEquals(44 + dataSize, wav.size)
        assertEquals("RIFF" to "WAVEfmt ", String(wav, 0, 4) to String(wav, 8, 8))
        // These are standard WAV header fields. At 4 is the RIFF size, 36 + 17640 = 17676,
        // followed by fmt size 16, rate 44100 and byte rate 44100 × 2 = 88200, then the data size
        // at 40. The short fields hold PCM format 1, one channel, block align 2, 16 bits, and the
        // first sample at 44.
        assertEquals(listOf(36 + dataSize, 16, 44100, 88200, dataSize), listOf(4, 16, 24, 28, 40).map(header::getInt))
        assertEquals(listOf(1, 1, 2, 16, 0x4000), listOf(20, 22, 32, 34, 44).map { header.getShort(it).toInt() })
        assertEquals("data", String(wav, 36, 4))

        // The player view replaces the recorder, on a player loaded with the file.
        val player = sheet.playerController!!.player
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.playbackProperties!!.uri)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(binding.visualizer, binding.btnRecording, binding.playerVisualizer, binding.clPlayerControl).map { it.visibility })

        binding.btnPlayPause.performClick()
        assertTrue(player.playWhenReady)
        assertEquals(R.drawable.ic_player_pause, shadowOf(binding.btnPlayPause.drawable).createdFromResId)
        binding.btnRepeat.performClick()
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertEquals(R.drawable.ic_repeat_on, shadowOf(binding.btnRepeat.drawable).createdFromResId)

        // Seeking on the player view: a tap in the middle, then a drag to three quarters.
        val visualizer = binding.playerVisualizer
        // 17640 bytes at 88200 bytes per second play for 200 ms.
        idleUntil { visualizer.duration == 200L }
        // With a width of 400, x maps to a position of x / 400 × 200 ms: 200 gives 100 ms and 300
        // gives 150 ms. The drag seeks on the move, before its ACTION_UP.
        visualizer.layout(0, 0, 400, 100)
        touch(visualizer, MotionEvent.ACTION_DOWN, 200f)
        touch(visualizer, MotionEvent.ACTION_UP, 200f)
        assertEquals(100L, player.currentPosition)
        touch(visualizer, MotionEvent.ACTION_DOWN, 0f)
        touch(visualizer, MotionEvent.ACTION_MOVE, 300f)
        assertEquals(150L, player.currentPosition)
        touch(visualizer, MotionEvent.ACTION_UP, 300f)
        assertTrue(player.playWhenReady)

        // Stop pauses playback, returns to the start and sets the play icon back.
        binding.btnStop.performClick()
        assertFalse(player.playWhenReady)
        assertEquals(0L, player.currentPosition)
        assertEquals(R.drawable.ic_player_play, shadowOf(binding.btnPlayPause.drawable).createdFromResId)
        ShadowAudioRecord.clearSource()
    }
}
