/*
 * Runs the real API client from AppModule against a local QuranApiServer on a free port, and
 * checks the flows the surah and ayah repositories emit: Loading first, then data, or an
 * ErrorMessage that tells an HTTP error apart from a server that cannot be reached. The base-URL
 * property is set before `provideQuranApi` is called, and each test's server is stopped
 * afterwards.
 */
package com.evvoza.memorisequran.quranfeature

import android.os.Looper
import com.evvoza.memorisequran.quranfeature.di.AppModule
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.SurahListViewModel
import common.ErrorMessage
import common.Resource
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.QuranApiServer
import java.net.URL

/** The surah list, pages of ayahs and recitations, through the repositories, from the API's stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuranApiTest {
    private val server = QuranApiServer.start(0)
    /**
     * `setProperty` runs first (its return value, the old property, is ignored through `let`), so
     * the API is built against this test's server.
     */
    private val api = System.setProperty(AppModule.BASE_URL_PROPERTY, server.baseUrl()).let { AppModule.provideQuranApi() }
    private val ayahs = AppModule.provideAyahRepository(api)

    @After
    fun stop() = server.stop()

    @Test
    fun surahListLoadsAllSurahsInOrder() {
        // Loading starts when the view model is created; the loop idles the main looper until
        // `surahList` leaves null and Loading, or until 10 s pass.
        val surahs = SurahListViewModel(AppModule.provideSurahRepository(api)).surahList
        val end = System.currentTimeMillis() + 10_000
        while ((surahs.value == null || surahs.value is Resource.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals((1..114).toList(), surahs.value!!.data!!.data.map { it.number })
        assertEquals("Al-Baqarah", surahs.value!!.data!!.data[1].englishName)
    }

    @Test
    fun pageOfAyahsAndItsRecitation() = runBlocking {
        // Arguments are surah 2, offset 5 and count 5; the expected `numberInSurah` values 6..10
        // show that the offset is the number of ayahs skipped.
        val page = ayahs.getAyahs("2", "5", "5").toList()
        assertTrue(page[0] is Resource.Loading)
        assertEquals((6..10).toList(), page[1].data!!.data.ayahs.map { it.numberInSurah })

        // The recitation URL points at the local server; RIFF as the first 4 bytes and the
        // `audio/wav` content type show a WAV file is served.
        val audio = URL(ayahs.fetchAyah("2:255", "ar.alafasy").last().data!!.data.audio).openConnection()
        assertEquals("audio/wav", audio.contentType)
        assertEquals("RIFF", String(audio.getInputStream().readBytes().copyOf(4)))
    }

    @Test
    fun errorsTellAFailedRequestFromNoConnection() = runBlocking {
        // Surah 115 is past the last of 114, and 1:8 is past Al-Fatihah's 7 ayahs, so the server
        // answers 404, which maps to RequestFailed(404).
        assertEquals(ErrorMessage.RequestFailed(404), ayahs.getAyahs("115", "0", "5").last().error)
        assertEquals(ErrorMessage.RequestFailed(404), ayahs.fetchAyah("1:8", "ar.alafasy").last().error)
        // With the server stopped, the connection fails and the error becomes NoConnection instead
        // of a request failure.
        server.stop()
        assertEquals(ErrorMessage.NoConnection, ayahs.getAyahs("2", "0", "5").last().error)
    }
}
