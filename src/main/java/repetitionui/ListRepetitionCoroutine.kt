/*
 * A suspend block for the list-side repetition screen. It logs one screen view under the
 * fragment's runtime class name, through the app's preference store. The continuation argument is
 * ignored.
 */
package repetitionui

import app.datastore.DataStoreKt
import app.datastore.logScreenView
import com.evvoza.memorisequran.quranfeature.presentation.ui.repetition.RepetitionFromListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The drawer's repetition screen's view log, the coroutine block RepetitionFromListFragment launches. */
class ListRepetitionCoroutine(
    private val fragment: RepetitionFromListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is no longer attached when the block runs.
        val context = fragment.requireContext()
        DataStoreKt.getDataStore(context).logScreenView(fragment::class.java.simpleName, context)
    }
}
