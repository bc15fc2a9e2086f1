/*
 * Top-level wrappers that pass each Resource on to the matching mapper function, turning domain
 * Resources into UI-model Resources for Kotlin callers.
 */
package com.evvoza.memorisequran.quranfeature.domain.mapper

import com.evvoza.memorisequran.quranfeature.domain.model.AudioDomain
import com.evvoza.memorisequran.quranfeature.domain.model.AyahResponseDomain
import com.evvoza.memorisequran.quranfeature.domain.model.SurahDomain
import com.evvoza.memorisequran.quranfeature.presentation.model.AudioUiModel
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahResponseUiModel
import com.evvoza.memorisequran.quranfeature.presentation.model.SurahUiModel
import common.Resource

// The Resource mappers in the forms the Kotlin view models call them.

fun mapToResourceSurahUiModel(resource: Resource<SurahDomain>): Resource<SurahUiModel> =
    SurahMapperKt.mapToResourceSurahUiModel(resource)

/**
 * The result's UI model is nullable, so a Success may still carry null data.
 */
fun mapToResourceAyahUiModel(resource: Resource<AyahResponseDomain>): Resource<AyahResponseUiModel?> =
    AyahMapperKt.mapToResourceAyahUiModel(resource)

/**
 * Extension form, called as resource.mapToResourceAudioUiModel(); it passes the receiver on.
 */
fun Resource<AudioDomain>.mapToResourceAudioUiModel(): Resource<AudioUiModel?> =
    AudioMapperKt.mapToResourceAudioUiModel(this)
