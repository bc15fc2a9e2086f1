/*
 * Adapts upstream Preferences into a Flow<Int>, delegating each snapshot to ReciterIdCollector;
 * every collect call collects upstream anew.
 */
package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReciterIdFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ReciterIdCollector(collector))
    }
}
