package shareui

import android.Manifest
import android.os.Build
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.evvoza.memorisequran.quranfeature.presentation.ui.sharedetails.ShareDetails

/**
 * The share screen's buttons: kind 0 goes back; kind 1 shares, asking first for the storage write
 * permission on systems that need it for the images store (API 28 and older).
 */
class ShareClickListener(private val fragment: ShareDetails, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when {
            kind == 0 -> NavHostFragment.findNavController(fragment).navigateUp()
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ->
                fragment.resultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else -> fragment.shareImage()
        }
    }
}
