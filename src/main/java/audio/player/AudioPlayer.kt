package audio.player

import android.content.Context
import android.media.AudioRecord
import android.util.Log
import app.datastore.SynchronizedLazy
import app.pointer.AppConfig
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.File

/**
 * AudioPlayer hosts ExoPlayer and emits playback events to keep the UI in the loop.
 */
class AudioPlayer private constructor(context: Context) : Player.Listener {
    companion object Companion :
        SynchronizedLazy<AudioPlayer, Context>(::AudioPlayer) {

        private val TAG = AudioPlayer::class.simpleName

        /**
         * Single source of truth for reporting playback position <-> UI layer
         *
         * @param player
         */
        private fun reportPosition(player: AudioPlayer) {
            player.notifyPosition(player.player.currentPosition)
        }
    }


    var positionListener: ((Long, Boolean) -> Unit)? = null
    var onStartedListener: (() -> Unit)? = null

    // Listeners
    var onRestartListener: (() -> Unit)? = null
    var onPausedListener: (() -> Unit)? = null
    var onPlayingListener: (() -> Unit)? = null

    /**
     * Application context, so this long-lived instance holds no Activity.
     */
    val context: Context = context.applicationContext
    private val sampleRate: Int = AppConfig.instance(this.context).sampleRate()
    /**
     * Main dispatcher, so position ticks and listeners run on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * A cold, endless flow: each collect starts its own loop, and only cancelling the collecting
     * job stops it.
     */
    private var loopingFlow = flow {
        while (true) {
            emit(Unit)
            delay(20)
        }
    }
    private var playingJob: Job? = null

    /**
     * Must be assigned before any play, pause or callback, or access throws.
     */
    lateinit var player: SimpleExoPlayer
    val recordingFile: File = File(context.externalCacheDir, "quran_recording.wav")
    private val minBufferSize = AppConfig.instance(context).audioConfig.let {
        AudioRecord.getMinBufferSize(it.sampleRate, it.channelConfig, it.audioFormat)
    }

    fun pause() {
        // playWhenReady is set before reporting so the listener receives the new play flag.
        player.playWhenReady = false
        reportPosition(this)
        onPausedListener?.invoke()
    }

    fun play() {
        player.playWhenReady = true
        reportPosition(this)
        onPlayingListener?.invoke()
    }

    /**
     * Reports the position every 20 ms while the player is playing.
     *
     * @param isPlaying
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Cancel any running ticker first, or repeated true callbacks would stack several 20
            // ms loops.
            playingJob?.cancel()
            playingJob = scope.launch {
                loopingFlow.collect {
                    reportPosition(this@AudioPlayer)
                }
            }
            // Surface that playback has begun.
            onStartedListener?.invoke()
        } else {
            playingJob?.cancel()
        }
    }

    /**
     * This handles when the player reaches the end of the quranic clip and needs to call
     * back through to the UI layer that we need to restart.
     *
     * @param playbackState
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // At the end, duration is reported before rewinding so the UI shows full progress; the
        // player is then left paused at position zero, ready to replay.
        if (playbackState == Player.STATE_ENDED) {
            notifyPosition(player.duration)
            onRestartListener?.invoke()
            player.prepare()
            player.playWhenReady = false
            player.seekTo(0L)
        }
    }

    private fun notifyPosition(position: Long) {
        positionListener?.invoke(position, player.playWhenReady)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Log.e(TAG, "$error", error)
    }
}
