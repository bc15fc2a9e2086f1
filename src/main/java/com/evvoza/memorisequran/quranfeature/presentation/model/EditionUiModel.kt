/*
 * Carries one edition's display fields as plain strings for the presentation layer.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

data class EditionUiModel(
    val direction: String,
    val englishName: String,
    val format: String,
    val identifier: String,
    val language: String,
    val name: String,
    val type: String
)
