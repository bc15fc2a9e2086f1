/*
 * Domain copy of AudioResponse: status code, status text and audio data.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class AudioDomain(
    val code: Int,
    val data: AudioDataDomain,
    val status: String
)
