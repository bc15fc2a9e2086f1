package velrotro

import android.view.View
import androidx.core.view.isVisible
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment

/**
 * While recording, the recorder view takes the place of the ayah list (the user recites from memory)
 * and the record button offers to stop.
 */
class RecorderStateListener(private val fragment: RoundedBottomSheetDialogFragment) : (Boolean) -> Unit {
    override fun invoke(recording: Boolean) {
        val binding = fragment.binding ?: return
        binding.rvVelroTro.isVisible = !recording
        binding.visualizer.isVisible = recording
        binding.playButton.setText(if (recording) R.string.stop_recording else R.string.record)
    }
}

/** The sheet's buttons: 3 = record (after asking for the microphone) or stop, 4 = back (dismiss). */
class SheetClickListener(private val fragment: RoundedBottomSheetDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> if (fragment.recorder.isRecording) {
                fragment.recorder.stop()
            } else {
                fragment.recordPermissionLauncher?.launch(android.Manifest.permission.RECORD_AUDIO)
            }
            4 -> fragment.dismiss()
        }
    }
}
