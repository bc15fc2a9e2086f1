package com.evvoza.memorisequran.quranfeature.data.remote

import com.evvoza.memorisequran.quranfeature.data.remote.dto.AudioResponse
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AyahResponse
import com.evvoza.memorisequran.quranfeature.data.remote.dto.SurahResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Quran API: the surah list, a page of a surah's ayahs, and one ayah's recitation.
 */
interface QuranApi {
    @GET("surah")
    suspend fun getSurahs(): SurahResponse

    /** offset ayahs are skipped and at most limit are returned. */
    @GET("surah/{surahId}")
    suspend fun getAyahs(
        @Path("surahId") surahId: String,
        @Query("offset") offSet: String,
        @Query("limit") limit: String
    ): AyahResponse

    /** ref is "surah:ayah", for example "2:255"; reciter is an audio edition such as "ar.alafasy". */
    @GET("ayah/{ref}/{reciter}")
    suspend fun getAyahAudio(@Path("ref") ref: String, @Path("reciter") reciter: String): AudioResponse
}
