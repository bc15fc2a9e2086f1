/*
 * Logs a screen view for the about fragment, using its data store, runtime class name and context.
 * The class wraps that call as a suspend block over a CoroutineScope, ignoring both the scope and
 * the completion argument.
 */
package app.about

import app.datastore.getDataStore
import app.datastore.logScreenView
import com.evvoza.memorisequran.quranfeature.presentation.ui.about.AboutFragment

suspend fun AboutViewCreatedCoroutine(fragment: AboutFragment) {
            val dataStore = getDataStore(fragment.requireContext())
            // The runtime class name, so a subclass would log under its own name.
            val className = fragment.javaClass.simpleName
            val context = fragment.requireContext()

            logScreenView(dataStore, className, context)
        }

/** The coroutine block the about screen launches: [AboutViewCreatedCoroutine] for its fragment. */
class AboutViewCreatedCoroutine(
    private val fragment: AboutFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = AboutViewCreatedCoroutine(fragment)
}
