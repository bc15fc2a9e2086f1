package com.evvoza.memorisequran.quranfeature.data.remote.dto

/**
 * One surah of the list. Field names follow the API's JSON keys, which Gson reads by name.
 */
data class Data(
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: Int,
    val revelationType: String
)
