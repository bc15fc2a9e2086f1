package app.datastore2

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/**
 * DataStore implementation backed by Preferences.
 */
public class PreferenceDataStore public constructor(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {
    public override suspend fun updateData(
        transform: suspend (t: Preferences) -> Preferences
    ): Preferences {
        // Every transform result is frozen inside the delegate's atomic update, before it is
        // stored.
        return delegate.updateData { current ->
            val updated = transform(current)
            // Freeze the returned preferences so they can no longer be edited.
            (updated as MutablePreferences).frozen.set(true)
            updated
        }
    }

    public override val data: Flow<Preferences>
        get() = delegate.data

    /** [data] under the name the about screen reads it by (its reads are not used). */
    public fun prepare(): Flow<Preferences> = data
}
