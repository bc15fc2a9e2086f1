package wav

import android.annotation.SuppressLint
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import app.pointer.AppConfig
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread
import kotlin.math.abs

/**
 * Records 16-bit PCM from the microphone into a WAV file at [path], with the sample rate and channels
 * of [config]. Each chunk of [TICK_DURATION] ms goes to the file, and its peak amplitude to
 * [amplitudeUpdater] on the main thread. The header's sizes are written when recording stops.
 */
class WavFileRecorder(private val path: String) {
    lateinit var config: AppConfig.AudioConfig
    var amplitudeUpdater: ((Int) -> Any?)? = null

    @Volatile
    private var recording = false
    private var thread: Thread? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The caller holds RECORD_AUDIO. */
    @SuppressLint("MissingPermission")
    fun start() {
        val channels = Integer.bitCount(config.channelConfig)
        val chunk = config.sampleRate * TICK_DURATION / 1000 * channels * BYTES_PER_SAMPLE
        val minSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat)
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, config.sampleRate, config.channelConfig, config.audioFormat,
            maxOf(minSize, 2 * chunk)
        )
        val file = RandomAccessFile(path, "rw")
        file.setLength(0)
        file.write(header(0, channels))
        recording = true
        audioRecord.startRecording()
        thread = thread(name = "WavFileRecorder") {
            val buffer = ByteArray(chunk)
            while (recording) {
                val read = audioRecord.read(buffer, 0, chunk)
                if (read > 0) {
                    file.write(buffer, 0, read)
                    val amplitude = peak(buffer, 0, read)
                    mainHandler.post { amplitudeUpdater?.invoke(amplitude) }
                }
            }
            audioRecord.stop()
            audioRecord.release()
            file.seek(0)
            file.write(header(file.length() - HEADER_SIZE, channels))
            file.close()
        }
    }

    /** Returns once the file is complete. */
    fun stop() {
        recording = false
        thread?.join()
        thread = null
    }

    private fun header(dataSize: Long, channels: Int): ByteArray {
        val blockAlign = channels * BYTES_PER_SAMPLE
        return ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + dataSize.toInt()).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(config.sampleRate).putInt(config.sampleRate * blockAlign)
            .putShort(blockAlign.toShort()).putShort((8 * BYTES_PER_SAMPLE).toShort())
            .put("data".toByteArray()).putInt(dataSize.toInt()).array()
    }

    companion object {
        const val TICK_DURATION = 20
        const val HEADER_SIZE = 44
        private const val BYTES_PER_SAMPLE = 2

        /** The largest absolute value of the 16-bit little-endian samples in bytes [from, to). */
        fun peak(bytes: ByteArray, from: Int, to: Int): Int {
            var peak = 0
            for (i in from until to - 1 step 2) {
                peak = maxOf(peak, abs((bytes[i].toInt() and 0xFF) or (bytes[i + 1].toInt() shl 8)))
            }
            return peak
        }
    }
}
