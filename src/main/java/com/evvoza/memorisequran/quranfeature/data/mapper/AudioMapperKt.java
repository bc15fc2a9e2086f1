/*
 * Converts the network audio response DTO into its domain counterpart: mapToAudioDomain copies
 * code and status and hands the nested data object to mapToAudioDataDomain, which carries over
 * only the audio value. Both reject a null argument before reading any field.
 */
package com.evvoza.memorisequran.quranfeature.data.mapper;

import com.evvoza.memorisequran.quranfeature.data.remote.dto.AudioData;
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AudioResponse;
import com.evvoza.memorisequran.quranfeature.domain.model.AudioDataDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.AudioDomain;

import kotlin.jvm.internal.Intrinsics;

public final class AudioMapperKt {
    /**
     * Extension function which maps [AudioResponse] dto to domain [AudioDomain].
     */
    public static final AudioDomain mapToAudioDomain(AudioResponse audioResponse) {
        Intrinsics.checkNotNullParameter(audioResponse, "<this>");
        // A null nested data object fails inside mapToAudioDataDomain's own null check.
        return new AudioDomain(audioResponse.getCode(), mapToAudioDataDomain(audioResponse.getData()), audioResponse.getStatus());
    }

    public static final AudioDataDomain mapToAudioDataDomain(AudioData audioData) {
        Intrinsics.checkNotNullParameter(audioData, "<this>");
        return new AudioDataDomain(audioData.getAudio());
    }
}
