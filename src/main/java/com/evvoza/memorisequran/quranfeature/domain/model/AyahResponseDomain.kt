/*
 * Domain wrapper around one AyahDataDomain, matching AyahResponse's single data field.
 */
package com.evvoza.memorisequran.quranfeature.domain.model

data class AyahResponseDomain(
    val data: AyahDataDomain
)
