/*
 * Holds the recitation audio string that AudioDomain carries as its data.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class AudioDataDomain(
    val audio: String
)
