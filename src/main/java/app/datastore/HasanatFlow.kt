package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasanatFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The chosen reciter's audio edition, ar.alafasy until one is chosen.
        upstream.collect { collector.emit(it[reciterIdKey] ?: "ar.alafasy") }
    }
}
