package datastore

import android.content.Context
import app.datastore.DataStoreKt
import app.datastore2.PreferenceDataStore

/** The app's one preferences store. */
fun getDataStore(context: Context): PreferenceDataStore = DataStoreKt.getDataStore(context)

/** The same edit block as data.SaveSurahJsonData. */
typealias SurahJsonEdit = data.SaveSurahJsonData
