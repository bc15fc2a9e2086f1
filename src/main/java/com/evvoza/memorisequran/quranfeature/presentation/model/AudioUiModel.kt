/*
 * Pairs an integer code and status text with an AudioDataUiModel payload.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

data class AudioUiModel(
    val code : Int,
    val data : AudioDataUiModel,
    val status : String
)
