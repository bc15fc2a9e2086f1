/*
 * Wraps upstream Preferences as a Flow<String>; each collect call runs upstream through a fresh
 * SurahCollector.
 */
package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SurahFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SurahCollector(collector))
    }
}
