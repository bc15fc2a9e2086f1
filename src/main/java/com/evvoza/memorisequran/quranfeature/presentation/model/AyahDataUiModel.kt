/*
 * Groups a list of AyahUiModel entries with edition, naming and numbering fields; numberOfAyahs is
 * not derived from the ayahs list.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

data class AyahDataUiModel(
    val ayahs: List<AyahUiModel>,
    val edition: EditionUiModel,
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: Int,
    val revelationType: String
)
