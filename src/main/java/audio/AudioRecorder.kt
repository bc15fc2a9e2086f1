package audio

import android.content.Context
import app.datastore.SynchronizedLazy
import app.pointer.AppConfig
import wav.WavFileRecorder

/**
 * The app's one recorder: starts and stops the current WAV recorder, tells the sheet when the
 * recording state changes and runs the playback set-up once a recording is finished.
 */
class AudioRecorder private constructor(context: Context) {
    companion object : SynchronizedLazy<AudioRecorder, Context>(::AudioRecorder) {
        fun getInstance(context: Context): AudioRecorder = getOrCreate(context)
    }

    val appContext: Context = context.applicationContext
    val recorderConfig: AppConfig.AudioConfig = AppConfig.instance(appContext).audioConfig
    lateinit var recorder: WavFileRecorder
    var stateListener: ((Boolean) -> Unit)? = null
    var playbackSetup: (() -> Any?)? = null

    @JvmField
    var isRecording = false

    /** Milliseconds of audio behind each amplitude the recorder reports. */
    val tickDuration: Int get() = WavFileRecorder.TICK_DURATION

    fun start() {
        recorder.start()
        isRecording = true
        stateListener?.invoke(true)
    }

    fun stop() {
        recorder.stop()
        isRecording = false
        stateListener?.invoke(false)
        playbackSetup?.invoke()
    }
}
