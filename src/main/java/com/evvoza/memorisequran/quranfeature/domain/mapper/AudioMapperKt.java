/*
 * Converts a domain audio result wrapped in Resource into the UI-layer model, keeping the Resource
 * state while replacing its payload. mapToResourceAudioUiModel picks the branch by the Resource
 * subtype and, on success, hands the payload to mapToAudioUiModel, which in turn maps the nested
 * data through mapToAudioDataUiModel.
 */
package com.evvoza.memorisequran.quranfeature.domain.mapper;

import com.evvoza.memorisequran.quranfeature.domain.model.AudioDataDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.AudioDomain;
import com.evvoza.memorisequran.quranfeature.presentation.model.AudioDataUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.AudioUiModel;

import common.ErrorMessage;
import common.Resource;

import errors.UnmatchedBranchException;

import kotlin.jvm.internal.Intrinsics;

public final class AudioMapperKt {
    public static final Resource<AudioUiModel> mapToResourceAudioUiModel(Resource<AudioDomain> resource) {
        Resource<AudioUiModel> result;
        Intrinsics.checkNotNullParameter(resource, "<this>");
        if (resource instanceof Resource.Error) {
            ErrorMessage errorMessage = resource.getError();
            // An Error whose message is null becomes ErrorMessage.Unknown, so the returned Error
            // always carries a non-null message.
            if (errorMessage == null) {
                errorMessage = ErrorMessage.Unknown.INSTANCE;
            }
            result = new Resource.Error<>(errorMessage);
        } else if (resource instanceof Resource.Loading) {
            // Any data held by the incoming Loading is not carried over; a fresh Loading is built
            // with 0.
            result = new Resource.Loading<>(0);
        } else if (resource instanceof Resource.Success) {
            AudioDomain audioDomain = resource.getData();
            // A Success with null data stays a Success with null data instead of becoming an
            // error.
            result = new Resource.Success<>(audioDomain != null ? mapToAudioUiModel(audioDomain) : null);
        } else {
            throw new UnmatchedBranchException((Object) null);
        }
        return result;
    }

    public static final AudioUiModel mapToAudioUiModel(AudioDomain audioDomain) {
        Intrinsics.checkNotNullParameter(audioDomain, "<this>");
        return new AudioUiModel(audioDomain.getCode(), mapToAudioDataUiModel(audioDomain.getData()), audioDomain.getStatus());
    }

    public static final AudioDataUiModel mapToAudioDataUiModel(AudioDataDomain audioDataDomain) {
        Intrinsics.checkNotNullParameter(audioDataDomain, "<this>");
        return new AudioDataUiModel(audioDataDomain.getAudio());
    }
}
