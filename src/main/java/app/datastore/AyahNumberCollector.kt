/*
 * Turns each Preferences snapshot into the Int stored under hasanatNumKey, or 0 when absent, and
 * forwards it downstream.
 */
package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AyahNumberCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val hasanatNum = value[hasanatNumKey] ?: 0
        collector.emit(hasanatNum)
    }
}
