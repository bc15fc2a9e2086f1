/*
 * Opens the hasanat-details and about destinations in a live MainActivity, then polls, with a
 * 5-second limit, until a stored total appears on screen or a screen-view flag is written to the
 * DataStore.
 */
package com.evvoza.memorisequran.quranfeature

import android.os.Looper
import android.widget.TextView
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.datastore.DataStoreKt
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hasanat and about screens, opened in the app. */
@RunWith(RobolectricTestRunner::class)
class HasanatAboutTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and shares the
     * DataStore it reads.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val store = DataStoreKt.getDataStore(activity)

    /**
     * Idles the main looper without moving its clock and sleeps 20 ms between checks, so DataStore
     * work on other threads can land; after 5 s it stops silently and leaves the failure to the
     * assertion.
     */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun hasanatDetailsShowTheStoredTotal() {
        runBlocking { store.edit { it[DataStoreKt.hasanatNumKey] = 1234 } }
        activity.navController.navigate(R.id.hasanatDetails)
        // While the view is absent, `?.text.toString()` gives "null", so the wait keeps going
        // until the view exists.
        val total = { activity.findViewById<TextView>(R.id.tv_hasanat)?.text.toString() }
        settleUntil { total() == "1234" }
        assertEquals("1234", total())
    }

    @Test
    fun aboutLogsItsScreenView() {
        // Reads a boolean key named after the about screen; null means it has not been written
        // yet.
        val shown = { runBlocking { store.data.first()[booleanPreferencesKey("AboutFragment")] } }
        activity.navController.navigate(R.id.aboutFragment)
        settleUntil { shown() == true }
        assertEquals(true, shown())
    }
}
