package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.Flow

/** Whether a reciter was chosen (reciter_check_number); UnlockFailFlow reads that key. */
class NotificationFlow(upstream: Flow<Preferences>) : Flow<Boolean> by UnlockFailFlow(upstream)
