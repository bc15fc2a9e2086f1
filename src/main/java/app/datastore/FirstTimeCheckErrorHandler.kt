/*
 * An IOException is printed and replaced by a single empty Preferences emission, letting readers
 * use default values; every other Throwable is rethrown unchanged and stops the flow.
 */
package app.datastore

import app.datastore2.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class FirstTimeCheckErrorHandler {
    constructor(@Suppress("UNUSED_PARAMETER") completion: Any?)

    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            cause.printStackTrace()
            collector.emit(emptyPreferences())
        } else {
            throw cause
        }
    }
}
