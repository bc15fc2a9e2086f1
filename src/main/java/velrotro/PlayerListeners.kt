package velrotro

import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment
import databinding.BottomSheetBinding

/** Playback began: the play/pause button offers pause. */
class PlayerStartedListener(private val binding: BottomSheetBinding, fragment: RoundedBottomSheetDialogFragment) :
    () -> Unit {
    override fun invoke() = binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
}

/** Play was asked for: the play/pause button offers pause. */
class PlayerPlayingListener(private val binding: BottomSheetBinding, fragment: RoundedBottomSheetDialogFragment) :
    () -> Unit {
    override fun invoke() = binding.btnPlayPause.setImageResource(R.drawable.ic_player_pause)
}

/** Pause was asked for: the play/pause button offers play. */
class PlayerPausedListener(private val binding: BottomSheetBinding, fragment: RoundedBottomSheetDialogFragment) :
    () -> Unit {
    override fun invoke() = binding.btnPlayPause.setImageResource(R.drawable.ic_player_play)
}

/** The recording played to its end and waits at the start: play is offered and the cursor goes back. */
class PlayerRestartListener(private val binding: BottomSheetBinding, fragment: RoundedBottomSheetDialogFragment) :
    () -> Unit {
    override fun invoke() {
        binding.btnPlayPause.setImageResource(R.drawable.ic_player_play)
        binding.playerVisualizer.updateTime(0, false)
    }
}

/** The playback position moves the player view's cursor. */
class PlayerPositionListener(private val fragment: RoundedBottomSheetDialogFragment) : (Long, Boolean) -> Unit {
    override fun invoke(position: Long, playing: Boolean) {
        fragment.binding?.playerVisualizer?.updateTime(position, playing)
    }
}
