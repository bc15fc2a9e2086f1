/*
 * Turns the network ayah response DTO tree into domain objects by walking it top-down: the
 * response's data object goes to mapToAyahDataDomain, which maps the verse list element by element
 * and the edition separately, then copies the surah-level fields. Each function checks its
 * argument for null first, so a null nested DTO fails at the level where it appears rather than
 * deep inside a constructor.
 */
package com.evvoza.memorisequran.quranfeature.data.mapper;

import com.evvoza.memorisequran.quranfeature.data.remote.dto.Ayah;
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AyahData;
import com.evvoza.memorisequran.quranfeature.data.remote.dto.AyahResponse;
import com.evvoza.memorisequran.quranfeature.data.remote.dto.Edition;
import com.evvoza.memorisequran.quranfeature.domain.model.AyahDataDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.AyahDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.AyahResponseDomain;
import com.evvoza.memorisequran.quranfeature.domain.model.EditionDomain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AyahMapperKt {
    /**
     * Extension function which maps [AyahResponse] dto to domain [AyahResponseDomain]
     */
    public static final AyahResponseDomain mapToAyahResponseDomain(AyahResponse ayahResponse) {
        Intrinsics.checkNotNullParameter(ayahResponse, "<this>");
        return new AyahResponseDomain(mapToAyahDataDomain(ayahResponse.getData()));
    }

    public static final AyahDataDomain mapToAyahDataDomain(AyahData ayahData) {
        Intrinsics.checkNotNullParameter(ayahData, "<this>");
        // Arguments are positional, so their order must follow the AyahDataDomain constructor;
        // reordering two values of the same type would compile and silently swap them.
        return new AyahDataDomain(mapToAyahsDomain(ayahData.getAyahs()), mapToEditionDomain(ayahData.getEdition()), ayahData.getEnglishName(), ayahData.getEnglishNameTranslation(), ayahData.getName(), ayahData.getNumber(), ayahData.getNumberOfAyahs(), ayahData.getRevelationType());
    }

    public static final List<AyahDomain> mapToAyahsDomain(List<Ayah> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The capacity is the list's own size because any List is a Collection, so the 10 fallback
        // never applies here; an empty input yields an empty list, and output order follows input
        // order.
        ArrayList<AyahDomain> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Ayah> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(mapToAyahDomain(it.next()));
        }
        return arrayList;
    }

    public static final AyahDomain mapToAyahDomain(Ayah ayah) {
        Intrinsics.checkNotNullParameter(ayah, "<this>");
        return new AyahDomain(ayah.getHizbQuarter(), ayah.getJuz(), ayah.getManzil(), ayah.getNumber(), ayah.getNumberInSurah(), ayah.getPage(), ayah.getRuku(), ayah.getText());
    }

    public static final EditionDomain mapToEditionDomain(Edition edition) {
        Intrinsics.checkNotNullParameter(edition, "<this>");
        return new EditionDomain(edition.getDirection(), edition.getEnglishName(), edition.getFormat(), edition.getIdentifier(), edition.getLanguage(), edition.getName(), edition.getType());
    }
}
