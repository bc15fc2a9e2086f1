/*
 * Turns each Preferences snapshot from source into the Boolean stored under reciterCheckKey, or
 * false while unset; the collector only forwards, so every upstream snapshot gives one emission,
 * repeats included.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnlockFailFlow(private val source: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UnlockFailCollector(collector))
    }

    class UnlockFailCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val settings = value as Preferences
            val unlockFail = settings[reciterCheckKey] ?: false
            collector.emit(unlockFail)
        }
    }
}
