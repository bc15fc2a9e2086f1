/*
 * Run as a coroutine by the share screen. It sends a screen-view record for the fragment's runtime
 * class name through the preference store tied to its context.
 */
package shareui

import app.datastore.getDataStore
import app.datastore.logScreenView
import com.evvoza.memorisequran.quranfeature.presentation.ui.sharedetails.ShareDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The share screen's start: logs its screen view once. */
class ShareCoroutine(
    private val fragment: ShareDetails,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        // The simple class name is the key, so every ShareDetails instance counts as the same
        // screen.
        getDataStore(context).logScreenView(fragment.javaClass.simpleName, context)
    }
}
