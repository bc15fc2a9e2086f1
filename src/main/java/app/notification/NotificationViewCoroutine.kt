package app.notification

import app.datastore.getDataStore
import app.datastore.logScreenView
import com.evvoza.memorisequran.quranfeature.presentation.ui.notification.NotificationFragment

suspend fun NotificationFragment.notificationViewCoroutine() {
    // Logs under the runtime class name, so a subclass logs its own.
    requireContext().getDataStore().logScreenView(
        this::class.java.simpleName,
        requireContext()
    )
}
