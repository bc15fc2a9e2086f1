/*
 * Runs MainActivity under Robolectric against a local QuranApiServer and drives the surah list
 * through its views and the app's DataStore. start seeds the store so the app skips onboarding,
 * passes the server's address through a system property, builds the activity and waits for the
 * list destination. Every helper that reads activity needs start to have run first, because
 * controller is set there. until advances the main looper while polling a condition, and loaded
 * waits for the full list. Each test then clicks views and checks visibility, navigation
 * destinations and their arguments, or stored preferences.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.datastore.DataStoreKt
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.di.AppModule
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.QuranApiServer
import java.net.URL
import java.time.Duration

/** The surah list as the app reaches it: splash, then the list, with the API stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ListSurahScreenTest {
    /**
     * This is a var because the refresh test stops this server and puts a new one on the same port
     * in its place. JUnit builds a new instance for each test, so each test starts its own server.
     */
    private var server = QuranApiServer.start(0)
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * These are getters, so each use reads the controller's current activity and looks the store
     * up again from the application.
     */
    private val activity get() = controller.get()
    private val store get() = DataStoreKt.getDataStore(RuntimeEnvironment.getApplication())

    /** The store runs an edit's block where its caller runs it (often the main looper): let the app's last edits end within this test. */
    @After
    fun stop() {
        // The edit is launched rather than run blocking, so until can keep idling the main looper
        // while this empty edit waits behind earlier ones.
        val drained = GlobalScope.launch { store.edit { } }
        until { drained.isCompleted }
        server.stop()
    }

    /** Onboarding done, then [prefs]; the activity starts and waits for the list screen. */
    private fun start(prefs: (MutablePreferences) -> Unit = {}) {
        runBlocking {
            // Clearing first drops keys that an earlier test left in the same store. prefs runs
            // last, so a test can add keys or overwrite the three set here.
            store.edit {
                it.clear()
                it[DataStoreKt.notificationKey] = true
                it[DataStoreKt.ayahNumberRepKey] = 3
                it[DataStoreKt.reciterCheckKey] = true
                prefs(it)
            }
        }
        // The property is set before the activity is built, so the address is in place from the
        // app's first start.
        System.setProperty(AppModule.BASE_URL_PROPERTY, server.baseUrl())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        until { nav().currentDestination?.id == R.id.listSurahFragment }
        // The other screens are other issues' work: stand plain fragments in for them.
        host().childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) = Fragment()
        }
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
    private fun nav(): NavController = host().navController
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!
    private fun list(): RecyclerView = view(R.id.rv_quran_surah)
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * The condition is checked before each wait, so one that already holds returns at once.
     * Otherwise it sleeps 10 ms of real time for server and store threads, then moves the main
     * looper's clock on by 100 ms to run posted and delayed work. It fails with
     * IllegalStateException after 15 s.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * 114 is the full surah count. childCount > 0 also requires a laid-out row, which callers need
     * before getChildAt(0).
     */
    private fun loaded() = until { list().adapter!!.itemCount == 114 && list().childCount > 0 }

    @Test
    fun errorThenRefreshLoadsAllSurahsWithNamesAndVerses() {
        // The port is kept before stopping, so the restarted server answers at the base URL the
        // app was given in start. With no server running, the first load fails and the error
        // shows.
        val port = URL(server.baseUrl()).port
        server.stop()
        start()
        until { view<View>(R.id.refresh_btn).isShown }
        assertEquals(View.VISIBLE, view<View>(R.id.tv_error).visibility)
        assertEquals(View.GONE, view<View>(R.id.pr_loading).visibility)

        // Assigning to server means stop in the teardown ends this new server.
        server = QuranApiServer.start(port)
        view<View>(R.id.refresh_btn).performClick()
        loaded()
        assertEquals(View.GONE, view<View>(R.id.refresh_btn).visibility)
        val first = list().getChildAt(0)
        assertEquals(listOf("1", "Al-Fatihah", "7 verses", "الفاتحة"),
            listOf(R.id.tv_surah_number, R.id.tv_english_name, R.id.tv_ayahs_count, R.id.tv_arabic_name)
                .map { first.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun searchFiltersByEnglishOrArabicNameAndCloseRestoresTheList() {
        start()
        loaded()
        view<View>(R.id.search_btn).performClick()
        val field = view<EditText>(R.id.search_surah)
        assertEquals(View.VISIBLE, field.visibility)
        // Names are read from the adapter's currentList, not from laid-out rows. The 1..113 wait
        // means the filter has applied but has not emptied the list.
        fun shown(query: String): List<String> {
            field.setText(query)
            until { list().adapter!!.itemCount in 1..113 }
            return (list().adapter as ListAdapter<*, *>).currentList.map { (it as DataUiModel).englishName }
        }
        // The lowercase, partial "baqara" matches "Al-Baqarah", so matching ignores case and
        // accepts substrings.
        assertEquals(listOf("Al-Baqarah"), shown("baqara"))
        // The wait for 114 matters here: without it, the next shown call could read this query's
        // one-item list, which already passes its 1..113 wait.
        field.setText("")
        until { list().adapter!!.itemCount == 114 }
        assertEquals(listOf("Ali 'Imran"), shown("آل عمران"))

        view<View>(R.id.close_search_btn).performClick()
        until { list().adapter!!.itemCount == 114 }
        assertEquals(View.GONE, field.visibility)
        assertEquals("", field.text.toString())
    }

    @Test
    fun tappingASurahOpensItFromTheListAndTheCardResumesIt() {
        // The stored name and ayah 12 are what the card shows. No surah object is stored, which
        // the next comment relies on.
        start { it[DataStoreKt.lastSurahKey] = "Al-Baqarah"; it[DataStoreKt.lastAyahKey] = 12 }
        loaded()
        // With nothing stored, the first load stores the first surah for the card.
        until { runBlocking { store.data.first()[DataStoreKt.lastSurahObjectKey] }?.contains("\"number\":1,") == true }
        assertEquals("Al-Baqarah", text(R.id.tv_surah_name))
        assertEquals(activity.getString(R.string.ayah_number, 12), text(R.id.tv_ayah_number))
        // Child 1 is the second surah, so the model passed on has number 2 and is marked as opened
        // from the list.
        list().getChildAt(1).performClick()
        until { nav().currentDestination?.id == R.id.ayahFragment2 }
        val args = nav().currentBackStackEntry!!.arguments!!
        assertEquals("1", args.getString("surahId"))
        val opened = args.getParcelable<DataUiModel>("dataUiModel")!!
        assertEquals(2 to DataUiModel.FROM_LIST, opened.number to opened.from)
        // Opening from the list replaces the stored object with surah 2, and that is what the card
        // later resumes.
        until { runBlocking { store.data.first()[DataStoreKt.lastSurahObjectKey] }?.contains("\"number\":2,") == true }

        nav().popBackStack()
        // The list view is rebuilt after going back, so the wait also covers the card being in the
        // hierarchy again.
        until { nav().currentDestination?.id == R.id.listSurahFragment && activity.findViewById<View>(R.id.cardView) != null }
        view<View>(R.id.cardView).performClick()
        until { nav().currentDestination?.id == R.id.ayahFragment2 }
        val resumed = nav().currentBackStackEntry!!.arguments!!.getParcelable<DataUiModel>("dataUiModel")!!
        assertEquals(2 to DataUiModel.FROM_CARD, resumed.number to resumed.from)
    }

    @Test
    fun theRatePromptShowsAtTheThresholdAndRateNowOpensTheStore() {
        // 49,999 is one below the 50,000 stored later, so no prompt may show on the first resume.
        start { it[DataStoreKt.hasanatNumKey] = 49_999 }
        loaded()
        assertEquals("49999", text(R.id.tv_hasanat))
        assertNull(ShadowDialog.getLatestDialog())

        // The prompt is checked on resume: reaching the threshold while the app is away shows it on return.
        controller.pause()
        GlobalScope.launch { store.edit { it[DataStoreKt.hasanatNumKey] = 50_000 } }
        until { runBlocking { store.data.first()[DataStoreKt.hasanatNumKey] } == 50_000 }
        controller.resume()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button sets rateAppShownKey to false and starts an activity with a market
        // link to the app's own package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { runBlocking { store.data.first()[DataStoreKt.rateAppShownKey] } == false }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.evvoza.memorisequran", opened.dataString)
    }
}
