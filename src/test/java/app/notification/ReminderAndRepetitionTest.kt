/*
 * Robolectric tests that start MainActivity with chosen stored settings and drive the screens by
 * taps and navigation. They then check the destination reached, the stored repetition count, and
 * the daily reminder scheduled with WorkManager. WorkManager is replaced by a synchronous test
 * instance, so scheduled work can be inspected and fired by hand. The shared store is cleared
 * around each test.
 */
package app.notification

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.datastore.DataStoreKt
import app.datastore.PreferenceFlows
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first-run reminder and repetition screens, and the drawer's repetition screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReminderAndRepetitionTest {
    /**
     * Both are getters, so each access returns the running test's application and its store.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val store get() = DataStoreKt.getDataStore(context)
    private lateinit var activity: FragmentActivity

    /**
     * Runs both before and after each test, so no stored setting passes to the next test or to
     * other classes in the JVM.
     */
    @Before
    @After
    fun clearStore() {
        runBlocking { store.edit { it.clear() } }
    }

    @Before
    fun setUp() {
        // The synchronous executor runs WorkManager's operations in place, so the reminder is
        // visible as soon as the tap returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Granting this beforehand allows the worker's notification to be posted in the second
        // test.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The property is cleared in tearDown, so it holds only for the test that set it.
        System.setProperty("quran.api.url", "http://127.0.0.1:9/")
    }

    @After
    fun tearDown() {
        System.clearProperty("quran.api.url")
    }

    /**
     * Writes only the settings passed in, leaving the rest unset, then starts the activity. The
     * splash screen routes by what is stored; for example, with no reminder flag the reminder
     * screen comes first.
     */
    private fun start(rep: Int? = null, reciter: Boolean? = null, reminder: Boolean? = null) {
        runBlocking {
            store.edit { prefs ->
                rep?.let { prefs[DataStoreKt.ayahNumberRepKey] = it }
                reciter?.let { prefs[DataStoreKt.reciterCheckKey] = it }
                reminder?.let { prefs[DataStoreKt.notificationKey] = it }
            }
        }
        // setup() takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController

    /** Runs the main looper (and lets the store's threads work) until [done]. */
    private fun until(what: String, done: () -> Boolean) {
        // Up to 200 rounds, each idling the looper, sleeping 10 ms for the store's threads and
        // advancing looper time by 50 ms. That gives about 2 s of real time and 10 s of looper
        // time before the test fails with the current destination.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        error("$what: still on ${nav.currentDestination?.id}")
    }

    /**
     * The destination id serves as the failure label.
     */
    private fun reach(destination: Int) = until("$destination") { nav.currentDestination?.id == destination }

    /**
     * !! fails the test if no view with this id is in the activity's hierarchy.
     */
    private fun tap(id: Int, times: Int = 1) = repeat(times) { activity.findViewById<View>(id)!!.performClick() }

    /**
     * The count label uses this id on both repetition screens.
     */
    private fun count() = activity.findViewById<TextView>(R.id.tv_num_ayahs)!!.text.toString()

    /**
     * Reads the count from the store, not from the screen.
     */
    private fun stored() = runBlocking { PreferenceFlows(store).recitationRepeatFlow.first() }

    /** Picks the time 90 minutes before now (07:30 at 09:00) and taps next. */
    private fun pickTime() {
        // Going back 90 minutes puts the picked time in the past, so its next occurrence is 22 h
        // 30 min away. Across midnight the arithmetic still holds: at 00:30 the pick is 23:00.
        val picked = Calendar.getInstance().apply { add(Calendar.MINUTE, -90) }
        activity.findViewById<TimePicker>(R.id.timePicker)!!.apply {
            hour = picked.get(Calendar.HOUR_OF_DAY)
            minute = picked.get(Calendar.MINUTE)
        }
        tap(R.id.next_btn)
    }

    /**
     * Reminders are looked up by their unique work name, so any repeat pick is seen under the same
     * entry.
     */
    private fun reminders(): List<WorkInfo> = WorkManager.getInstance(context).getWorkInfosForUniqueWork(NotificationWorker.WORK_NAME).get()

    private fun assertOneReminderIn22AndAHalfHours() {
        val work = reminders().single()
        // 22 h 30 min is 1350 minutes, or 81,000,000 ms. The delay may be up to 2 minutes less,
        // allowing for time that passes before scheduling.
        val expected = TimeUnit.MINUTES.toMillis(22 * 60 + 30)
        assertTrue("${work.initialDelayMillis}", work.initialDelayMillis in expected - 120_000..expected)
        // The reminder is periodic, repeating every 24 hours.
        assertEquals(TimeUnit.DAYS.toMillis(1), work.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun firstRunSchedulesTheReminderThenStoresTheRepeatCount() {
        // Nothing is stored, so the splash screen routes to the reminder screen.
        start()
        reach(R.id.notificationFragment)
        pickTime()
        reach(R.id.repetitionFragment)
        assertOneReminderIn22AndAHalfHours()
        // The screen moves on without waiting for the flag's write.
        until("reminder flag stored") { runBlocking { PreferenceFlows(store).notificationFlow.first() } == true }
        assertEquals(true, runBlocking { PreferenceFlows(store).notificationFlow.first() })

        // The layout starts the count at 20, so two plus taps give 22.
        tap(R.id.plus_btn, 2)
        assertEquals("22", count())
        tap(R.id.started_btn)
        // With no reciter chosen yet, the start button leads on to the reciter picker.
        reach(R.id.reciterFromSplashFragment)
        assertEquals(22, stored())
    }

    @Test
    fun theReminderGoesByWhatIsStoredIsReplacedWhenPickedAgainAndPostsTheNotification() {
        // Only the count is stored. The reminder flag is unset, so the reminder screen comes
        // first, and after the pick the repetition screen is skipped.
        start(rep = 3)
        reach(R.id.notificationFragment)
        pickTime()
        reach(R.id.reciterFromSplashFragment)
        val first = reminders().single()

        // Once the reciter is marked as chosen, the reminder screen's next step is the surah list.
        runBlocking { store.edit { it[DataStoreKt.reciterCheckKey] = true } }
        // Robolectric tests run on the main thread, so runOnUiThread runs navigate at once.
        activity.runOnUiThread { nav.navigate(R.id.notificationFragment) }
        reach(R.id.notificationFragment)
        pickTime()
        reach(R.id.listSurahFragment)
        assertOneReminderIn22AndAHalfHours()
        // After a second pick there is still one reminder, with the first one's id.
        assertEquals(first.id, reminders().single().id)

        // Marking the delay as met runs the worker at once. It must post one notification whose
        // tap opens MainActivity.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(first.id)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun minusStopsAtWithoutEndAndTheDrawerScreenShowsChangesAndStoresTheCount() {
        // -1 means no count is chosen. With the reminder and reciter both stored, the splash
        // screen opens the repetition screen.
        start(rep = -1, reciter = true, reminder = true)
        reach(R.id.repetitionFragment)
        // From 20, twenty taps reach 0. The twenty-first is held at 0 by the step function's
        // floor.
        tap(R.id.minus_btn, 21)
        assertEquals("0", count())
        tap(R.id.minus_btn)
        assertEquals("0", count())
        tap(R.id.started_btn)
        // With everything stored, the start button leads to the surah list.
        reach(R.id.listSurahFragment)
        assertEquals(0, stored())

        activity.runOnUiThread { nav.navigate(R.id.action_listSurahFragment_to_repetitionFromListFragment) }
        reach(R.id.repetitionFromListFragment)
        // The title shows the layout's value until the stored 0 arrives through the observer,
        // which accepts any count of 0 or more.
        until("stored count shown") { count() == "0" }
        // 0 + 3 = 3; the start button stores that before going back up to the list.
        tap(R.id.plus_btn, 3)
        tap(R.id.started_btn)
        reach(R.id.listSurahFragment)
        assertEquals(3, stored())
    }
}
