/*
 * Writes hasNotificationSet = true to the app's data store; ResultHandler launches it once the
 * daily reminder is enqueued.
 */
package app.notification

import app.datastore.NotificationFlagEdit
import app.datastore.getDataStore
import app.datastore2.edit
import com.evvoza.memorisequran.quranfeature.presentation.ui.notification.NotificationFragment

suspend fun NotificationFragment.scheduleNotificationCoroutine() {
    edit(
        requireContext().getDataStore(),
        NotificationFlagEdit(
            hasNotificationSet = true
        )
    )
}
