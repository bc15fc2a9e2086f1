package com.evvoza.memorisequran.quranfeature.data.remote.dto

/**
 * The body of `GET surah`: one Data for each surah, in the API's order.
 */
data class SurahResponse(
    val data: List<Data>
)
