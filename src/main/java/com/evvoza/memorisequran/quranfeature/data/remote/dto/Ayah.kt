package com.evvoza.memorisequran.quranfeature.data.remote.dto

/**
 * One ayah; number is its number in the whole Quran, numberInSurah its number in the surah.
 */
data class Ayah(
    val hizbQuarter: Int,
    val juz: Int,
    val manzil: Int,
    val number: Int,
    val numberInSurah: Int,
    val page: Int,
    val ruku: Int,
    val text: String
)
