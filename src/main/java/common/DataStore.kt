package common

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.datastore.DataStoreKt
import app.datastore.ObserveOnce
import app.datastore2.PreferenceDataStore

/** The app's one preferences store. */
val Context.dataStore: PreferenceDataStore get() = DataStoreKt.getDataStore(this)

/** Hands only the first value to [observer], then stops observing. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner, ObserveOnce(this, Observer<T> { observer(it) }))
