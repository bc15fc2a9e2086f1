package app.datastore

import app.datastore2.MutablePreferences

/** Edit block: stores the already summed hasanat [total]. */
class AddHasanatUpdate(private val total: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[hasanatNumKey] = total
    }
}
