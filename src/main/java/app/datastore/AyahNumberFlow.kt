/*
 * Exposes upstream Preferences as a Flow<Int> by collecting it through AyahNumberCollector, giving
 * one Int per snapshot.
 */
package app.datastore

import app.datastore2.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AyahNumberFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(AyahNumberCollector(collector))
    }
}
