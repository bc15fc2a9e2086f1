/*
 * Logs a screen view for NotificationFragment under its runtime class's simple name, and wraps
 * that call as a suspend lambda object that coroutine launchers can take; the scope passed to
 * invoke and the completion argument go unused.
 */
package app.notification

import app.datastore.getDataStore
import app.datastore.logScreenView
import com.evvoza.memorisequran.quranfeature.presentation.ui.notification.NotificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun NotificationFragment.notificationViewCoroutine() {
    requireContext().getDataStore().logScreenView(
        this::class.java.simpleName,
        requireContext()
    )
}

/** The screen-view log as the coroutine block NotificationFragment launches. */
class NotificationViewCoroutine(
    private val fragment: NotificationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.notificationViewCoroutine()
}
