/*
 * Wraps one AyahDataUiModel as the only field of a response.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

data class AyahResponseUiModel(
    val data: AyahDataUiModel
)
