package com.evvoza.memorisequran.quranfeature.data.remote.dto

/**
 * The body of `GET surah/{n}?offset=&limit=`.
 */
data class AyahResponse(
    val data: AyahData
)
