package com.evvoza.memorisequran.quranfeature.data.remote.dto

/**
 * audio is the URL of the recitation.
 */
data class AudioData(
    val audio: String
)
