/*
 * Domain copy of AyahData: a surah's details, with its fetched ayahs and their edition.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class AyahDataDomain(
    val ayahs: List<AyahDomain>,
    val edition: EditionDomain,
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: Int,
    val revelationType: String
)
