/*
 * Maps the surah-list network response into domain objects: mapToSurahDomain wraps the result of
 * mapToDataDomainList, which converts each surah entry through mapToDataDomain in the same order.
 * Each step rejects a null argument before reading fields.
 */
package com.evvoza.memorisequran.quranfeature.data.mapper;

import com.evvoza.memorisequran.quranfeature.data.remote.dto.Data;
import com.evvoza.memorisequran.quranfeature.data.remote.dto.SurahResponse;
import com.evvoza.memorisequran.quranfeature.domain.model.DataDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.SurahDomain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurahMapperKt {
    /**
     * Extension function which maps [SurahResponse] dto to domain [SurahDomain]
     */
    public static final SurahDomain mapToSurahDomain(SurahResponse surahResponse) {
        Intrinsics.checkNotNullParameter(surahResponse, "<this>");
        return new SurahDomain(mapToDataDomainList(surahResponse.getData()));
    }

    public static final List<DataDomain> mapToDataDomainList(List<Data> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Pre-sizing to the input size avoids regrowth; an empty data list maps to an empty list
        // rather than null.
        ArrayList<DataDomain> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Data> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(mapToDataDomain(it.next()));
        }
        return arrayList;
    }

    public static final DataDomain mapToDataDomain(Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        // The six fields are copied as-is and positionally, so the argument order must track the
        // DataDomain constructor.
        return new DataDomain(data.getEnglishName(), data.getEnglishNameTranslation(), data.getName(), data.getNumber(), data.getNumberOfAyahs(), data.getRevelationType());
    }
}
