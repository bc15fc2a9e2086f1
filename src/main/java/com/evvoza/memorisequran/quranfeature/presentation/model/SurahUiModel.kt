/*
 * Wraps a list of DataUiModel entries for the presentation layer.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

data class SurahUiModel(
    val data: List<DataUiModel>
)
