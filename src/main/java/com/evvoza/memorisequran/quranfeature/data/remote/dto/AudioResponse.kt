package com.evvoza.memorisequran.quranfeature.data.remote.dto

/**
 * The body of `GET ayah/{surah}:{ayah}/{reciter}`: the API's status code and text, and the audio.
 */
data class AudioResponse(
    val code: Int,
    val data: AudioData,
    val status: String
)
