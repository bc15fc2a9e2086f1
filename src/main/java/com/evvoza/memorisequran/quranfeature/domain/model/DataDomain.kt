/*
 * Domain copy of Data: one surah's names, number, ayah count and revelation type.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class DataDomain(
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: Int,
    val revelationType: String
)
