package velrotro

import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment
import com.imn.iivisu.PlayerVisualizer

/** The user touched the player view: playback pauses while the position is chosen. */
class StartSeekingListener(private val fragment: RoundedBottomSheetDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.playerController?.pause()
    }
}

/** While the user drags, playback follows the cursor. */
class SeekingListener(private val fragment: RoundedBottomSheetDialogFragment) : (Long) -> Unit {
    override fun invoke(time: Long) {
        fragment.playerController?.player?.seekTo(time)
    }
}

/** The drag ended: playback goes to its time, and plays on if it was playing. */
class FinishedSeekingListener(private val fragment: RoundedBottomSheetDialogFragment) : (Long, Boolean) -> Unit {
    override fun invoke(time: Long, wasPlaying: Boolean) = seekTo(fragment, time, wasPlaying)
}

/** A tap moved the cursor: the view and playback go to its time, and playback plays on if it was playing. */
class AnimateToPositionFinishedListener(
    private val visualizer: PlayerVisualizer,
    private val fragment: RoundedBottomSheetDialogFragment
) : (Long, Boolean) -> Unit {
    override fun invoke(time: Long, wasPlaying: Boolean) {
        visualizer.updateTime(time, wasPlaying)
        seekTo(fragment, time, wasPlaying)
    }
}

private fun seekTo(fragment: RoundedBottomSheetDialogFragment, time: Long, play: Boolean) {
    val controller = fragment.playerController ?: return
    controller.player.seekTo(time)
    if (play) controller.play()
}
