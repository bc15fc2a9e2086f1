/*
 * Domain copy of Edition: the edition's identifier, language, names, format, type and direction.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class EditionDomain(
    val direction: String,
    val englishName: String,
    val format: String,
    val identifier: String,
    val language: String,
    val name: String,
    val type: String
)
