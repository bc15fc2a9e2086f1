/*
 * Domain copy of Ayah: one ayah's text and its positions in the Quran.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class AyahDomain(
    val hizbQuarter: Int,
    val juz: Int,
    val manzil: Int,
    val number: Int,
    val numberInSurah: Int,
    val page: Int,
    val ruku: Int,
    val text: String
)
