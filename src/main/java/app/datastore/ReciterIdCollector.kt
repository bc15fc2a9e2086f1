/*
 * Forwards the Int stored under lastAyahKey from each Preferences snapshot, emitting 1 when that
 * key is missing.
 */
package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReciterIdCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val reciterId = value[lastAyahKey] ?: 1
        collector.emit(reciterId)
    }
}
