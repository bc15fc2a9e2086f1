/*
 * Robolectric tests for the app's preference store. The first test runs the app's edit blocks
 * against the shared store and reads each value back through the flow classes. The second checks
 * that a store whose reads throw IOException yields every flow's default, while any other
 * exception reaches the collector. The third checks that screen-view logging sends one analytics
 * event per name and leaves the name in the store as a true boolean key.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.datastore2.PreferenceDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import common.DataStoreManager
import common.dataStore
import data.DataStoreHolder
import data.SaveSurahJsonData
import data.SetFlagValue
import data.getDataStore as listStore
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.datastore2.edit as editStore

/** The app's one preferences store: its edit blocks, the flows that read them back, and its error path. */
@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    /**
     * Each test gets its own directory, so freshStore's file always starts empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * This is a getter, so it returns the application of whichever test is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Each flow of PreferenceFlows with the value it gives while its key is unset. */
    private fun defaults(flows: PreferenceFlows): List<Pair<Flow<*>, Any>> = listOf(
        flows.ayahFlow to 1, flows.surahFlow to "Al-Faatiha", flows.reciterFlow to "",
        flows.reciterIdFlow to "ar.alafasy", flows.hasanatFlow to 0, flows.checkNumberFlow to false,
        flows.notificationFlow to false, flows.ratingFlow to true, flows.lastSurahObjectFlow to -1
    )

    /**
     * Builds a store backed by a file in the rule's folder. It is separate from the app's shared
     * store, so nothing from earlier tests is in it.
     */
    private fun freshStore() = PreferenceDataStore(
        PreferenceDataStoreFactory.create { File(folder.root, "test.preferences_pb") })

    /**
     * The edit blocks are cast to the suspend lambda type that the library edit accepts. The cast
     * does not check the parameter types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(javaBlock: Any) = javaBlock as suspend (MutablePreferences) -> Unit

    @Test
    fun editsAreReadBackThroughTheirFlows() = runBlocking {
        val store = DataStoreKt.getDataStore(context)
        // PreferenceFlows, DataStoreManager and DataStoreHolder read the same preferences through
        // different accessors, so a write made one way is checked through another.
        val flows = PreferenceFlows(store)
        val manager = DataStoreManager(context.dataStore)
        val holder = DataStoreHolder(context.listStore)
        store.edit { it.clear() } // the app's one store outlives other tests in this JVM
        // With the store cleared, every key is unset and each flow must give its default, such as
        // 1 for the ayah and -1 for the last surah object.
        for ((flow, default) in defaults(flows)) assertEquals(default, flow.first())
        assertEquals(false, manager.arabicTextHidden.first())

        // The writes go through several entry points: the datastore2 extension and its top-level
        // form, the library edit with plain and cast blocks, and the manager's savers.
        store.editStore(AddHasanatUpdate(7))
        editStore(getDataStore(context), NotificationFlagEdit(hasNotificationSet = true))
        datastore.getDataStore(context).edit(SaveSurahJsonData("{\"number\":2}", null))
        store.edit(SetFlagValue(false, null))
        store.edit(block(SaveAyahNumberRep(3, null)))
        store.edit(block(SetFlagSuspend(DataStoreKt.reciterCheckKey, null)))
        manager.saveLastReadAyah(context, 5)
        manager.saveLastReadSurah(context, "Al-Baqara")

        // The store starts empty, so after adding 7 both hasanat readers give 7.
        assertEquals(7, flows.quranKoin.first())
        assertEquals(7, manager.totalHasanat.first())
        assertEquals(true, flows.favoritesFlow.first())
        assertEquals("{\"number\":2}", holder.savedSurahJson.first())
        assertEquals(false, holder.surahFlow.first())
        // SaveAyahNumberRep is the same block the list repetition screen's start button stores,
        // and it reads back as 3.
        assertEquals(3, flows.recitationRepeatFlow.first())
        // Setting the reciter check key turns checkNumberFlow from its default false to true.
        assertEquals(true, flows.checkNumberFlow.first())
        assertEquals(5, holder.ayahNumber.first())
        assertEquals("Al-Baqara", holder.surahName.first())
    }

    @Test
    fun anIOExceptionGivesTheDefaultsAndOtherErrorsReachTheCollector() = runBlocking {
        // Wraps a stub DataStore whose data flow and updateData both throw the given error.
        fun failing(error: Throwable) = PreferenceDataStore(object : DataStore<Preferences> {
            override val data: Flow<Preferences> = flow { throw error }
            override suspend fun updateData(transform: suspend (Preferences) -> Preferences) = throw error
        })
        // With an IOException, each flow gives the same value an empty store gives.
        for ((flow, default) in defaults(PreferenceFlows(failing(IOException("disk"))))) {
            assertEquals(default, flow.first())
        }
        // Any other exception is rethrown by first(), so the collector sees it.
        for ((flow, _) in defaults(PreferenceFlows(failing(IllegalStateException("bad"))))) {
            val caught = runCatching { flow.first() }.exceptionOrNull()
            assertTrue(caught is IllegalStateException)
        }
    }

    @Test
    fun aScreenViewIsLoggedOncePerName() = runBlocking {
        val store = freshStore()
        val analytics = FirebaseAnalytics.getInstance(context)
        // Events recorded earlier on this instance are cleared, so the list below counts only
        // these three calls.
        analytics.events.clear()
        // The top-level and extension forms log the same name. The second call must send no event.
        logScreenView(store, "AboutFragment", context)
        store.logScreenView("AboutFragment", context)
        store.logScreenView("NotificationFragment", context)
        val names = analytics.events.filter { it.name == FirebaseAnalytics.Event.SCREEN_VIEW }
            .map { it.params.getString(FirebaseAnalytics.Param.SCREEN_NAME) }
        // Three calls give two events: the repeated AboutFragment is dropped and the order is
        // kept.
        assertEquals(listOf("AboutFragment", "NotificationFragment"), names)
        // The logged screen name remains in the store as a boolean key set to true.
        assertEquals(true, store.data.first()[booleanPreferencesKey("AboutFragment")])
    }
}
