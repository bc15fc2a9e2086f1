/*
 * Carries a domain ayah result across to the UI layer: mapToResourceAyahUiModel keeps the Resource
 * state and, only on Success with data, maps the payload down the tree through
 * mapToAyahResponseUiModel, mapToAyahDataUiModel, the per-verse list mapper and the edition
 * mapper. The UI models receive the same field values as the domain models, so any field added to
 * one layer has to be threaded through every function here.
 */
package com.evvoza.memorisequran.quranfeature.domain.mapper;

import com.evvoza.memorisequran.quranfeature.domain.model.AyahDataDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.AyahDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.AyahResponseDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.EditionDomain;
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahDataUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahResponseUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.EditionUiModel;

import common.ErrorMessage;
import common.Resource;

import errors.UnmatchedBranchException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AyahMapperKt {
    public static final Resource<AyahResponseUiModel> mapToResourceAyahUiModel(Resource<AyahResponseDomain> resource) {
        Resource<AyahResponseUiModel> result;
        Intrinsics.checkNotNullParameter(resource, "<this>");
        if (resource instanceof Resource.Error) {
            // Error keeps its message but falls back to ErrorMessage.Unknown when that message is
            // null; the domain data, if any, is not passed on.
            ErrorMessage errorMessage = resource.getError();
            if (errorMessage == null) {
                errorMessage = ErrorMessage.Unknown.INSTANCE;
            }
            result = new Resource.Error<>(errorMessage);
        } else if (resource instanceof Resource.Loading) {
            // Loading is rebuilt with 0 and nothing from the incoming Loading is forwarded.
            result = new Resource.Loading<>(0);
        } else if (resource instanceof Resource.Success) {
            AyahResponseDomain ayahResponseDomain = resource.getData();
            // The null check lets a Success without a payload pass through as Success(null) rather
            // than failing in the mappers' null checks.
            result = new Resource.Success<>(ayahResponseDomain != null ? mapToAyahResponseUiModel(ayahResponseDomain) : null);
        } else {
            // Reached only by a Resource subtype other than Error, Loading or Success; the method
            // throws UnmatchedBranchException instead of returning a value.
            throw new UnmatchedBranchException((Object) null);
        }
        return result;
    }

    public static final AyahResponseUiModel mapToAyahResponseUiModel(AyahResponseDomain ayahResponseDomain) {
        Intrinsics.checkNotNullParameter(ayahResponseDomain, "<this>");
        return new AyahResponseUiModel(mapToAyahDataUiModel(ayahResponseDomain.getData()));
    }

    public static final AyahDataUiModel mapToAyahDataUiModel(AyahDataDomain ayahDataDomain) {
        Intrinsics.checkNotNullParameter(ayahDataDomain, "<this>");
        return new AyahDataUiModel(mapToAyahsUiModel(ayahDataDomain.getAyahs()), mapToEditionUiModel(ayahDataDomain.getEdition()), ayahDataDomain.getEnglishName(), ayahDataDomain.getEnglishNameTranslation(), ayahDataDomain.getName(), ayahDataDomain.getNumber(), ayahDataDomain.getNumberOfAyahs(), ayahDataDomain.getRevelationType());
    }

    public static final List<AyahUiModel> mapToAyahsUiModel(List<AyahDomain> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Sized to the input list, so mapping an n-verse surah allocates once; order is preserved,
        // so index i in the result is the verse at index i of the domain list.
        ArrayList<AyahUiModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<AyahDomain> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(mapToAyahUiModel(it.next()));
        }
        return arrayList;
    }

    public static final AyahUiModel mapToAyahUiModel(AyahDomain ayahDomain) {
        Intrinsics.checkNotNullParameter(ayahDomain, "<this>");
        return new AyahUiModel(ayahDomain.getHizbQuarter(), ayahDomain.getJuz(), ayahDomain.getManzil(), ayahDomain.getNumber(), ayahDomain.getNumberInSurah(), ayahDomain.getPage(), ayahDomain.getRuku(), ayahDomain.getText());
    }

    public static final EditionUiModel mapToEditionUiModel(EditionDomain editionDomain) {
        Intrinsics.checkNotNullParameter(editionDomain, "<this>");
        return new EditionUiModel(editionDomain.getDirection(), editionDomain.getEnglishName(), editionDomain.getFormat(), editionDomain.getIdentifier(), editionDomain.getLanguage(), editionDomain.getName(), editionDomain.getType());
    }
}
