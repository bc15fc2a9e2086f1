/*
 * Drives the ayah card screen for surah 1 against a local QuranApiServer, with preset DataStore
 * values and preset MediaPlayer durations. `open` fills the store, builds MainActivity, swaps in a
 * FragmentFactory, waits for the splash to route to the list, then navigates to the ayah
 * destination with a DataUiModel and waits for the first page of cards. The wait helpers differ in
 * how time moves: `settle` advances the looper clock in 50 ms slices, `until` in 10 ms steps until
 * a condition holds, and `landed` runs only tasks already due. `stop` drains pending store edits
 * before the server goes.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.ayah.BindingFragment
import app.datastore.DataStoreKt
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.di.AppModule
import com.evvoza.memorisequran.quranfeature.presentation.model.BottomSheetModel
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.QuranApiServer
import java.time.Duration

/** The ayah cards of Al-Fatihah (7 ayahs), opened from the surah list with the store filled as after the first run. */
@RunWith(RobolectricTestRunner::class)
class AyahScreenTest {
    /**
     * A new server on a free port for each test instance.
     */
    private val server = QuranApiServer.start(0)
    /**
     * The same DataStore the app uses, reached through the application context.
     */
    private val store = DataStoreKt.getDataStore(org.robolectric.RuntimeEnvironment.getApplication())
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it always reads the activity built by the latest `open`.
     */
    private val activity get() = controller.get()
    /**
     * A Firestore document whose `value` field the playback test reads before and after pausing.
     */
    private val shared = FirebaseFirestore.getInstance().collection("hasanat").document("total")

    /** The store runs an edit's block where its caller runs it (often the main looper): let the app's last edits end within this test. */
    @After
    fun stop() {
        // An empty edit queued behind the app's own edits completes only after them, since
        // DataStore applies edits in order; `until` advances the looper while waiting for it.
        val drained = GlobalScope.launch { store.edit { } }
        until { drained.isCompleted }
        server.stop()
    }

    /** Opens the screen on surah 1 after the splash has routed to the list; [repeats] plays per ayah; [from] "list" or "card". */
    private fun open(repeats: Int, millis: Int, from: String = "list", lastAyah: Int = 1): AyahFragment {
        // Set before the activity is built, so the app's API targets this server.
        System.setProperty(AppModule.BASE_URL_PROPERTY, server.baseUrl())
        // Recitation URLs for the stored reciter come from the base URL with `/v1/` replaced by
        // `/audio/ar.husary/`; ayah 3, for example, plays `.../audio/ar.husary/3.wav`, which is
        // given a duration of `millis`.
        val audio = server.baseUrl().replace("/v1/", "/audio/ar.husary/")
        (1..7).forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$audio$it.wav"), ShadowMediaPlayer.MediaInfo(millis, 0)) }
        // `repeats` is the number of plays per ayah, 1000 is the starting hasanat total, and
        // `lastAyah` is where the continue card resumes.
        runBlocking {
            store.edit {
                it[DataStoreKt.notificationKey] = true
                it[DataStoreKt.ayahNumberRepKey] = repeats
                it[DataStoreKt.reciterCheckKey] = true
                it[DataStoreKt.reciterIdKey] = "ar.husary"
                it[DataStoreKt.hasanatNumKey] = 1000
                it[DataStoreKt.lastAyahKey] = lastAyah
            }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Screens other issues write may not be here yet, and the check sheet is not under test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // The named dialog class becomes a plain DialogFragment, and any class that fails to
            // instantiate becomes an empty Fragment, so navigating to those destinations still
            // succeeds.
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name.endsWith("RoundedBottomSheetDialogFragment")) DialogFragment()
                else runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
        }
        // 2.5 s of looper time (50 slices) for the splash to read the store and route.
        settle(2500)
        assertEquals(R.id.listSurahFragment, nav().currentDestination?.id)
        // The count is passed both as the text "7" and as the number 7; `from` chooses opening
        // from the list or from the continue card.
        val surah = DataUiModel("Al-Faatiha", "The Opening", "الفاتحة", 1, "7", "Meccan", 7, from)
        nav().navigate(R.id.ayahFragment2, Bundle().apply { putParcelable("dataUiModel", surah) })
        // `until` treats a throw as not done; `fragment()`'s `single()` throws while no
        // AyahFragment is attached, so the wait covers that time.
        until { fragment().ayahs.isNotEmpty() }
        settle(200)
        return fragment()
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
    private fun fragment() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<AyahFragment>().single()
    /**
     * In-surah numbers of the ayahs currently loaded as cards.
     */
    private fun shownAyahs(f: AyahFragment) = f.ayahs.map { it.numberInSurah }
    /**
     * The binding is reached through BindingFragment; `!!` fails once the fragment's view is gone.
     */
    private val AyahFragment.views get() = (this as BindingFragment).binding!!
    /**
     * Index of the top card in the stack, 0 for the first card loaded.
     */
    private fun top(f: AyahFragment) = (f.views.recyclerView.layoutManager as CardStackLayoutManager).topPosition
    private fun stored() = runBlocking { store.data.first() }

    /**
     * Unlike Start's `settle`, this one neither draws nor ends with an idle; `settle(0)` does
     * nothing, and `settle(1000)` moves the clock 1000 ms in 20 slices.
     */
    private fun settle(millis: Long) {
        var left = millis
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // A throwing condition counts as false; after 10 s of real time it gives up without
        // failing and leaves that to the assertions.
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Waits for what the app writes through the store's thread, running only what is due: the player's clock stays. */
    private fun landed(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // `idle()` runs only tasks already due; it gives up after 10 s without failing.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Each tap moves the clock by 1000 ms, which also moves any playing recitation forward by that
     * much.
     */
    private fun tap(view: View) = view.performClick().also { settle(1000) }

    /**
     * Reads the BottomSheetModel passed under `ayahUiModel` to the current destination.
     */
    private fun sheetAyahs() = nav().currentBackStackEntry!!.arguments!!.getParcelable<BottomSheetModel>("ayahUiModel")!!.list.map { it.numberInSurah }

    @Test
    fun pagesOfFiveLoadAsCardsAdvanceAndTheSheetOpensWithTheAyahsRead() {
        // Recitations of 60 s keep playback from finishing during the test, so cards move only
        // when tapped.
        val f = open(repeats = 1, millis = 60_000)
        assertEquals(listOf(1, 2, 3, 4, 5), shownAyahs(f))
        // Four taps move from card 0 to card 4, the last of the five.
        repeat(4) { tap(f.views.ivNext) }
        assertEquals(4, top(f))
        assertEquals(R.id.ayahFragment2, nav().currentDestination?.id)
        // The sheet opens as the fifth card goes, with the ayahs read so far; the next page then loads.
        f.views.ivNext.performClick()
        assertEquals(R.id.roundedBottomSheetDialogFragment, nav().currentDestination?.id)
        assertEquals(listOf(1, 2, 3, 4, 5), sheetAyahs())
        settle(1000)
        // Surah 1 has 7 ayahs, so the second page adds only 6 and 7.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), shownAyahs(f))
    }

    @Test
    fun theContinueCardResumesAtTheStoredAyahAndTheSheetOpensAtTheEnd() {
        // With `lastAyah` 3 and `from` "card", the first page starts at ayah 3.
        val f = open(repeats = 1, millis = 60_000, from = "card", lastAyah = 3)
        assertEquals(listOf(3, 4, 5, 6, 7), shownAyahs(f))
        tap(f.views.ivNext)
        tap(f.views.ivPrev)
        // Next followed by previous returns to the top card, 0.
        assertEquals(0, top(f))
        repeat(4) { tap(f.views.ivNext) }
        assertEquals(R.id.ayahFragment2, nav().currentDestination?.id)
        tap(f.views.ivNext)
        assertEquals(R.id.roundedBottomSheetDialogFragment, nav().currentDestination?.id)
        assertEquals(listOf(3, 4, 5, 6, 7), sheetAyahs())
        // The award opens the hasanat details; back brings the screen's view again, on the same card stack.
        nav().popBackStack()
        tap(f.views.clAward)
        assertEquals(R.id.hasanatDetails, nav().currentDestination?.id)
        nav().popBackStack()
        settle(500)
        assertEquals(R.id.ayahFragment2, nav().currentDestination?.id)
        // `views` reads the binding again, so this checks the view created when the screen came
        // back.
        assertTrue(f.views.cardStackView.layoutManager is CardStackLayoutManager)
    }

    @Test
    fun eachAyahPlaysTheStoredNumberOfTimesThenTheNextComesAndItsHasanatAreCredited() {
        // Two plays of 3000 ms for each ayah.
        val f = open(repeats = 2, millis = 3000)
        until { f.mediaPlayer?.isPlaying == true }
        // بِسْمِ ٱللَّهِ ٱلرَّحْمَٰنِ ٱلرَّحِيمِ: 19 letters once the marks are stripped.
        assertEquals(190, f.hasanatPoints)
        // Checked while the first play is still under way.
        landed { stored()[DataStoreKt.lastSurahKey] == "Al-Faatiha" && stored()[DataStoreKt.lastAyahKey] == 1 }
        assertEquals("Al-Faatiha", stored()[DataStoreKt.lastSurahKey])
        assertEquals(1, stored()[DataStoreKt.lastAyahKey])
        // After one 3000 ms play the total is 1000 + 190 = 1190, but the top card stays 0 because
        // a second play is still due.
        settle(3000)
        landed { stored()[DataStoreKt.hasanatNumKey] == 1190 && f.views.tvHasanat.text.toString() == "1190" }
        assertEquals(0, top(f))
        assertEquals(1190, stored()[DataStoreKt.hasanatNumKey])
        assertEquals("1190", f.views.tvHasanat.text.toString())
        // After the second play, 1190 + 190 = 1380; the stack moves to card 1 and ayah 2 is stored
        // as the last ayah.
        settle(3000)
        landed { stored()[DataStoreKt.hasanatNumKey] == 1380 && stored()[DataStoreKt.lastAyahKey] == 2 }
        assertEquals(1, top(f))
        assertEquals(1380, stored()[DataStoreKt.hasanatNumKey])
        assertEquals(2, stored()[DataStoreKt.lastAyahKey])
        until { f.mediaPlayer?.isPlaying == true }
        // The first tap pauses and the icon becomes ic_pause; the second tap switches it back to
        // ic_play.
        tap(f.views.ivPause)
        assertEquals(false, f.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_pause, shadowOf(f.views.ivPause.drawable).createdFromResId)
        tap(f.views.ivPause)
        assertEquals(R.drawable.ic_play, shadowOf(f.views.ivPause.drawable).createdFromResId)
        // The shared total read as a Long, or 0 when the field is absent.
        val before = shared.get("value") as Long? ?: 0L
        // Pausing the activity is expected to add 380, the two plays of 190 from this session, to
        // the shared total.
        controller.pause()
        assertEquals(before + 380, shared.get("value"))
    }
}
