package com.evvoza.memorisequran.quranfeature.data.remote.dto

/**
 * A surah with the page of ayahs asked for and the edition their text comes from.
 */
data class AyahData(
    val ayahs: List<Ayah>,
    val edition: Edition,
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: Int,
    val revelationType: String
)
