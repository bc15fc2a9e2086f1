/*
 * Builds response DTOs by hand and passes them through the data-layer mappers (DTO to domain) and
 * then the domain-layer mappers (domain in a Resource to a UI model in a Resource), checking which
 * fields survive. Both layers have files with the same Kt names, so the domain ones are imported
 * under the aliases AudioUi, AyahUi and SurahUi. Loading and Error states are checked to pass
 * through; an Error with no message becomes ErrorMessage.Unknown, and a Success with null data
 * stays a Success.
 */
package com.evvoza.memorisequran.quranfeature

import org.robolectric.RuntimeEnvironment
import com.evvoza.memorisequran.quranfeature.data.mapper.AudioMapperKt
import com.evvoza.memorisequran.quranfeature.data.mapper.AyahMapperKt
import com.evvoza.memorisequran.quranfeature.data.mapper.SurahMapperKt
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AudioData
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AudioResponse
import com.evvoza.memorisequran.quranfeature.data.remote.dto.Ayah
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AyahData
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AyahResponse
import com.evvoza.memorisequran.quranfeature.data.remote.dto.Data
import com.evvoza.memorisequran.quranfeature.data.remote.dto.Edition
import com.evvoza.memorisequran.quranfeature.data.remote.dto.SurahResponse
import com.evvoza.memorisequran.quranfeature.domain.mapper.AudioMapperKt as AudioUi
import com.evvoza.memorisequran.quranfeature.domain.mapper.AyahMapperKt as AyahUi
import com.evvoza.memorisequran.quranfeature.domain.mapper.SurahMapperKt as SurahUi
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel
import common.ErrorMessage
import common.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** API responses through the data mappers (DTO to domain) and the domain mappers (to UI models). */
@RunWith(RobolectricTestRunner::class)
class MappersTest {
    /**
     * Shared DTO for surah 1; tests copy it and change only the number and the ayah count.
     */
    private val fatiha = Data("Al-Faatiha", "The Opening", "سُورَةُ ٱلْفَاتِحَةِ", 1, 7, "Meccan")

    @Test
    fun surahListBecomesListItems() {
        // The second entry is a copy with number 2 and 286 ayahs, so each list entry is shown to
        // map on its own values.
        val domain = SurahMapperKt.mapToSurahDomain(SurahResponse(listOf(fatiha, fatiha.copy(number = 2, numberOfAyahs = 286))))
        val ui = SurahUi.mapToResourceSurahUiModel(Resource.Success(domain))
        assertTrue(ui is Resource.Success)
        // The UI model turns the count 7 into the text "7 verses" and keeps the raw count beside
        // it; FROM_LIST is the origin that DataUiModel carries.
        assertEquals(
            DataUiModel("Al-Faatiha", "The Opening", "سُورَةُ ٱلْفَاتِحَةِ", 1, "7 verses", "Meccan", 7, DataUiModel.FROM_LIST),
            ui.data!!.data[0]
        )
        assertEquals("286 verses", ui.data!!.data[1].numberOfAyahs)
    }

    @Test
    fun ayahPageKeepsEveryFieldInOrder() {
        // Of the edition, only `identifier` is checked after mapping.
        val edition = Edition("rtl", "Simple", "text", "quran-simple", "ar", "Simple", "quran")
        // The constructor arguments are positional; the test reads `number` (8, 9) and
        // `numberInSurah` (1, 2) separately, so the two counters must not be swapped by the
        // mappers.
        val ayahs = listOf(Ayah(1, 1, 1, 8, 1, 2, 2, "الم"), Ayah(1, 1, 1, 9, 2, 2, 2, "ذَٰلِكَ"))
        val response = AyahResponse(AyahData(ayahs, edition, "Al-Baqara", "The Cow", "البقرة", 2, 286, "Medinan"))
        // Chains both mapper layers; `data!!.data` unwraps the Resource and then the response
        // wrapper.
        val ui = AyahUi.mapToResourceAyahUiModel(Resource.Success(AyahMapperKt.mapToAyahResponseDomain(response))).data!!.data
        assertEquals(listOf(8, 9), ui.ayahs.map { it.number })
        assertEquals(listOf(1, 2), ui.ayahs.map { it.numberInSurah })
        assertEquals("ذَٰلِكَ", ui.ayahs[1].text)
        assertEquals("quran-simple", ui.edition.identifier)
        assertEquals(286, ui.numberOfAyahs)
    }

    @Test
    fun audioKeepsItsUrlAndStatus() {
        // The status code and status text are expected to travel with the audio URL.
        val domain = AudioMapperKt.mapToAudioDomain(AudioResponse(200, AudioData("http://127.0.0.1/a.wav"), "OK"))
        val ui = AudioUi.mapToResourceAudioUiModel(Resource.Success(domain)).data!!
        assertEquals("http://127.0.0.1/a.wav", ui.data.audio)
        assertEquals(200, ui.code)
        assertEquals("OK", ui.status)
    }

    @Test
    fun loadingAndErrorKeepTheirState() {
        // The context is used only to resolve the error's text resource.
        val context = RuntimeEnvironment.getApplication()
        assertTrue(SurahUi.mapToResourceSurahUiModel(Resource.Loading()) is Resource.Loading)
        assertTrue(AyahUi.mapToResourceAyahUiModel(Resource.Loading()) is Resource.Loading)

        // A known error passes through unchanged.
        val kept = AudioUi.mapToResourceAudioUiModel(Resource.Error(ErrorMessage.NoConnection))
        assertEquals(ErrorMessage.NoConnection, kept.error)

        // An Error with a null message becomes ErrorMessage.Unknown, whose text resolves to
        // "Something went wrong".
        val unknown = SurahUi.mapToResourceSurahUiModel(Resource.Error(null))
        assertTrue(unknown is Resource.Error)
        assertEquals(ErrorMessage.Unknown, unknown.error)
        assertEquals("Something went wrong", unknown.error!!.asString(context))
    }

    @Test
    fun successWithoutDataStaysSuccess() {
        // Success with null data is not turned into an error; the data simply stays null.
        val ui = AyahUi.mapToResourceAyahUiModel(Resource.Success(null))
        assertTrue(ui is Resource.Success)
        assertNull(ui.data)
    }
}
