package app.pointer

import android.content.Context
import android.media.AudioFormat

/**
 * The app's audio configuration: the recorder records with it and the player reads it back.
 */
class AppConfig private constructor() {
    val audioConfig = AudioConfig(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)

    fun sampleRate(): Int = audioConfig.sampleRate

    class AudioConfig(val sampleRate: Int, val channelConfig: Int, val audioFormat: Int)

    companion object {
        private val shared = AppConfig()

        /** One configuration for the whole app; the context is not needed to make it. */
        @JvmStatic
        fun instance(context: Context): AppConfig = shared
    }
}
