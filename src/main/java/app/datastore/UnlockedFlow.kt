/*
 * Turns each Preferences snapshot from source into the Boolean stored under rateAppShownKey, one
 * emission per snapshot with repeats kept; unlike LockedFlow and UnlockFailFlow, it falls back to
 * true.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnlockedFlow(private val source: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UnlockedCollector(collector))
    }

    class UnlockedCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The unchecked cast throws ClassCastException if a value is not Preferences.
            val settings = value as Preferences

            // Defaults to true while the key is unset
            val unlocked = settings[rateAppShownKey] ?: true
            collector.emit(unlocked)
        }
    }
}
