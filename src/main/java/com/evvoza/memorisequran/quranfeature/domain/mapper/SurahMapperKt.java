/*
 * Takes a domain surah list inside a Resource to its UI form: mapToResourceSurahUiModel preserves
 * the Error, Loading or Success state and, for a Success with data, calls mapToSurahUiModel, which
 * maps each entry through mapToDataUiModelList and mapToDataUiModel. Unlike the other mappers, the
 * last step also derives display values rather than only copying fields.
 */
package com.evvoza.memorisequran.quranfeature.domain.mapper;

import com.evvoza.memorisequran.quranfeature.domain.model.DataDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.SurahDomain;
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.SurahUiModel;

import common.ErrorMessage;
import common.Resource;

import errors.UnmatchedBranchException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurahMapperKt {
    public static final Resource<SurahUiModel> mapToResourceSurahUiModel(Resource<SurahDomain> resource) {
        Resource<SurahUiModel> result;
        Intrinsics.checkNotNullParameter(resource, "<this>");
        if (resource instanceof Resource.Error) {
            ErrorMessage errorMessage = resource.getError();
            // A null error message is replaced by ErrorMessage.Unknown; Loading is rebuilt with 0
            // and a null Success payload passes through as null.
            if (errorMessage == null) {
                errorMessage = ErrorMessage.Unknown.INSTANCE;
            }
            result = new Resource.Error<>(errorMessage);
        } else if (resource instanceof Resource.Loading) {
            result = new Resource.Loading<>(0);
        } else if (resource instanceof Resource.Success) {
            SurahDomain surahDomain = resource.getData();
            result = new Resource.Success<>(surahDomain != null ? mapToSurahUiModel(surahDomain) : null);
        } else {
            throw new UnmatchedBranchException((Object) null);
        }
        return result;
    }

    public static final SurahUiModel mapToSurahUiModel(SurahDomain surahDomain) {
        Intrinsics.checkNotNullParameter(surahDomain, "<this>");
        return new SurahUiModel(mapToDataUiModelList(surahDomain.getData()));
    }

    public static final List<DataUiModel> mapToDataUiModelList(List<DataDomain> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<DataUiModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<DataDomain> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(mapToDataUiModel(it.next()));
        }
        return arrayList;
    }

    public static final DataUiModel mapToDataUiModel(DataDomain dataDomain) {
        Intrinsics.checkNotNullParameter(dataDomain, "<this>");
        // The verse count is used twice: concatenated into a label, so 7 becomes "7 verses", and
        // also passed unchanged as a separate argument; the final argument is the fixed string
        // "list" for every entry.
        return new DataUiModel(dataDomain.getEnglishName(), dataDomain.getEnglishNameTranslation(), dataDomain.getName(), dataDomain.getNumber(), dataDomain.getNumberOfAyahs() + " verses", dataDomain.getRevelationType(), dataDomain.getNumberOfAyahs(), "list");
    }
}
