/*
 * The coroutine body for the first-run repetition screen. It logs a screen view keyed by the
 * fragment's runtime simple class name, using the context the fragment is attached to.
 */
package repetitionui

import app.datastore.DataStoreKt
import app.datastore.logScreenView
import com.evvoza.memorisequran.quranfeature.presentation.ui.repetition.RepetitionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The first-run repetition screen's view log, the coroutine block RepetitionFragment launches. */
class RepetitionCoroutine(
    private val fragment: RepetitionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is detached by the time this runs.
        val context = fragment.requireContext()
        DataStoreKt.getDataStore(context).logScreenView(fragment::class.java.simpleName, context)
    }
}
