package callbacks

import androidx.activity.result.ActivityResultCallback
import com.evvoza.memorisequran.quranfeature.presentation.ui.sharedetails.ShareDetails

/** The storage permission's answer on the share screen (kind 3): once granted, the image is shared. */
class IndexedCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: ShareDetails) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) fragment.shareImage()
    }
}
