/*
 * Reads the recorded WAV file on the IO dispatcher and cuts its data chunk into fixed-length
 * slices. It then hands the slices' peak amplitudes, with the total length in milliseconds, to the
 * player visualiser.
 */
package velrotro

import audio.player.AudioPlayer
import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wav.WavFileRecorder

/** Loads the recording into the player view: one bar per [BAR_DURATION] ms, with the peak amplitude of its samples. */
class VisualizerCoroutine(private val fragment: RoundedBottomSheetDialogFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = AudioPlayer.getOrCreate(fragment.requireContext()).recordingFile
        val wav = withContext(Dispatchers.IO) { file.readBytes() }
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        // In the 44-byte header WavFileRecorder writes, offset 28 holds the byte rate and offset
        // 40 the data size.
        val bytesPerSecond = header.getInt(28)
        val dataEnd = WavFileRecorder.HEADER_SIZE + header.getInt(40)
        // At 16 kHz mono 16-bit, the byte rate is 32000, so each 100 ms bar covers 3200 bytes. The
        // last bar can be shorter, because it is clamped at dataEnd.
        val barBytes = bytesPerSecond * BAR_DURATION / 1000
        val bars = (WavFileRecorder.HEADER_SIZE until dataEnd step barBytes).map {
            WavFileRecorder.peak(wav, it, minOf(it + barBytes, dataEnd))
        }
        // The duration is data bytes × 1000 / byte rate; for example, 64000 bytes at 32000 B/s
        // gives 2000 ms. A data size of 0 gives no bars and 0 ms.
        fragment.binding?.playerVisualizer?.updateAmps(bars, (dataEnd - WavFileRecorder.HEADER_SIZE) * 1000L / bytesPerSecond)
    }

    companion object {
        const val BAR_DURATION = 100
    }
}
