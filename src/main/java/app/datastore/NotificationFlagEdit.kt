package app.datastore

import app.datastore2.MutablePreferences

/** Edit block: records whether the daily reminder is set. */
class NotificationFlagEdit(private val hasNotificationSet: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[notificationKey] = hasNotificationSet
    }
}
