/*
 * Domain copy of SurahResponse: the surah list as DataDomain items.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class SurahDomain(
    val data: List<DataDomain>
)
