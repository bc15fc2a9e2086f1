package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReciterFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // The repeats per ayah; -1 while none has been chosen.
        upstream.collect { collector.emit(it[ayahNumberRepKey] ?: -1) }
    }
}
