package app.datastore

import android.content.Context
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.firstOrNull

/**
 * Logs each screen name at most once per data store, using the name itself as the Boolean key, so
 * screens with equal names share one flag.
 */
suspend fun DataStore<Preferences>.logScreenView(
    screenName: String,
    context: Context
) {
    val flag = booleanPreferencesKey(screenName)

    // An empty data flow yields null, which counts as not yet shown.
    val data = this.data.firstOrNull()
    val prevScreenShown = data?.get(flag) ?: false

    // Avoid logging the same screen view again
    if (prevScreenShown)
        return

    // The flag is stored before the event is logged, so a failure in logging still leaves the
    // screen marked as shown.
    edit { settings ->
        settings[flag] = true
    }

    // Log the screen view
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
    FirebaseAnalytics.getInstance(context).logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        bundle
    )
}

/** [logScreenView] with the store as its first argument. */
@JvmName("logScreenViewOf")
suspend fun logScreenView(dataStore: DataStore<Preferences>, screenName: String, context: Context) =
    dataStore.logScreenView(screenName, context)
