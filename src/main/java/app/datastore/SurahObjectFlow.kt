package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SurahObjectFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The last surah as JSON; empty while none was saved.
        upstream.collect { collector.emit(it[lastSurahObjectKey] ?: "") }
    }
}
