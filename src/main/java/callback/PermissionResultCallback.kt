package callback

import androidx.activity.result.ActivityResultCallback
import com.evvoza.memorisequran.quranfeature.presentation.ui.check.RoundedBottomSheetDialogFragment

/** The answer to one of the sheet's permission requests; kind 2, the microphone, starts recording once granted. */
class PermissionResultCallback(private val kind: Int, private val fragment: RoundedBottomSheetDialogFragment) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (kind == 2 && granted) {
            fragment.recorder.start()
        }
    }
}
