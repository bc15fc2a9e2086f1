/*
 * Handles the check sheet's player buttons by acting on the fragment's player controller and the
 * player it wraps. While the fragment has no controller, any click does nothing.
 */
package velrotro

import android.view.View
import android.widget.ImageView
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment
import com.google.android.exoplayer2.Player

/** The player's buttons: 0 play/pause, 1 repeat the recording on or off, 2 stop (pause at the start). */
class PlayerControlClickListener(private val fragment: RoundedBottomSheetDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val controller = fragment.playerController ?: return
        val player = controller.player
        when (kind) {
            // playWhenReady reports that play was requested, so the toggle follows that request,
            // not the audio actually sounding.
            0 -> if (player.playWhenReady) controller.pause() else controller.play()
            1 -> {
                // Only OFF switches to REPEAT_MODE_ONE. Any other mode, including ALL, switches to
                // OFF with the off icon.
                val repeat = player.repeatMode == Player.REPEAT_MODE_OFF
                player.repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                (view as ImageView).setImageResource(if (repeat) R.drawable.ic_repeat_on else R.drawable.ic_repeat_off)
            }
            2 -> {
                controller.pause()
                player.seekTo(0)
                // The visualiser cursor is set to 0 here as well and marked not playing.
                fragment.binding?.playerVisualizer?.updateTime(0, false)
            }
        }
    }
}
