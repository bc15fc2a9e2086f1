/*
 * Holds a single audio string for AudioUiModel's data field.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

data class AudioDataUiModel(
    val audio : String
)
