/*
 * Describes the text edition an AyahData's ayahs come from, named as in the API's JSON.
 */
package com.evvoza.memorisequran.quranfeature.data.remote.dto

data class Edition(
    val direction: String,
    val englishName: String,
    val format: String,
    val identifier: String,
    val language: String,
    val name: String,
    val type: String
)
