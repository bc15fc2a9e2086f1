/*
 * Emits the String under lastSurahKey for each Preferences snapshot, substituting "Al-Faatiha"
 * when no value is stored.
 */
package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SurahCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val surah = value[lastSurahKey] ?: "Al-Faatiha"
        collector.emit(surah)
    }
}
