/*
 * Turns each Preferences snapshot from source into the Boolean stored under notificationKey, or
 * false while it is unset, so every upstream snapshot gives one emission, repeats included.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockedFlow(private val source: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LockedCollector(collector))
    }

    class LockedCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The unchecked cast throws ClassCastException if a value is not Preferences.
            val settings = value as Preferences

            val locked = settings[notificationKey] ?: false
            collector.emit(locked)
        }
    }
}
