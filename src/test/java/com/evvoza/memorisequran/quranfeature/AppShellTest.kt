/*
 * Checks where MainActivity's navigation lands once the splash leaves, with the preferences
 * DataStore either cleared or filled beforehand. It also drives a flexible in-app update by
 * putting a FakeAppUpdateManager into the activity and calling UpdateInfoCallback and
 * UpdateStateListener directly. `destinationAfterSplash` builds a fresh activity each time and
 * polls the nav controller while advancing the main looper's clock.
 */
package com.evvoza.memorisequran.quranfeature

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import app.datastore.DataStoreKt
import base.UpdateInfoCallback
import base.UpdateStateListener
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: the splash routes by what is stored; the update callbacks drive a flexible update. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    /**
     * Polls up to 100 rounds of 50 ms of looper time (5 s in all), with a 20 ms real sleep in
     * each, and returns the first destination other than the splash. If the splash never leaves,
     * it returns the splash's own id and the caller's assertion fails on that.
     */
    private fun destinationAfterSplash(): Int? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (nav.navController.currentDestination?.id != R.id.splashFragment) return nav.navController.currentDestination?.id
        }
        return nav.navController.currentDestination?.id
    }

    @Test
    fun firstStartOpensTheReminderScreen() {
        // Cleared before the activity is built, so the splash reads an empty store.
        runBlocking { DataStoreKt.getDataStore(RuntimeEnvironment.getApplication()).edit { it.clear() } }
        assertEquals(R.id.notificationFragment, destinationAfterSplash())
    }

    @Test
    fun storedSettingsOpenTheList() {
        runBlocking {
            DataStoreKt.getDataStore(RuntimeEnvironment.getApplication()).edit {
                // All three keys are written in one edit; only the case where every one is present
                // is checked.
                it[DataStoreKt.notificationKey] = true
                it[DataStoreKt.ayahNumberRepKey] = 3
                it[DataStoreKt.reciterCheckKey] = true
            }
        }
        assertEquals(R.id.listSurahFragment, destinationAfterSplash())
    }

    @Test
    fun anAvailableUpdateStartsAndADownloadedOneCompletes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val store = FakeAppUpdateManager(activity)
        // Replaces the activity's lazily created update manager through its private
        // `componentLazy` field, so the callbacks below reach the fake; this must happen before
        // they run.
        MainActivity::class.java.getDeclaredField("componentLazy").apply { isAccessible = true }.set(activity, lazyOf(store))
        // Marks version code 2 as available for a flexible update.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        // Calls the success callback directly with the fake's info, rather than waiting on a task.
        UpdateInfoCallback(activity).onSuccess(store.appUpdateInfo.result)
        assertTrue(store.isConfirmationDialogVisible)

        // Registered before the user accepts, so the listener sees every install state that
        // follows.
        store.registerListener(UpdateStateListener(activity))
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // The fake shows its install splash only once `completeUpdate` is called, so this holds
        // only if the listener reacted to the downloaded state.
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
