/*
 * Coroutine body run when the hasanat screen starts; it logs the screen view through the app
 * store.
 */
package hasanat

import app.datastore.getDataStore
import app.datastore.logScreenView
import com.evvoza.memorisequran.quranfeature.presentation.ui.hasanatdetails.HasanatDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The hasanat screen's start: logs its screen view once. */
class HasanatDetailsLoader(
    private val fragment: HasanatDetails,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        // The screen name is the simple name of the fragment's runtime class.
        getDataStore(context).logScreenView(fragment.javaClass.simpleName, context)
    }
}
