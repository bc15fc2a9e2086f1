/*
 * Callback run with the saved surah string. When the string is empty, it takes the first
 * DataUiModel of the loaded surah list and converts it through the repository's f. It then saves
 * the result from a coroutine in the fragment's lifecycle scope.
 */
package app.surahlist.ui;

import common.Resource;

import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.model.SurahUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FirstSurahLoader extends se.j_2 implements re.l {
   public final zc.h_2 repository;
   public final Resource<SurahUiModel> surahState;
   public final ListSurahFragment fragment;

   public FirstSurahLoader(zc.h_2 repository, Resource<SurahUiModel> surahState, ListSurahFragment fragment) {
      super(1);
      this.repository = repository;
      this.surahState = surahState;
      this.fragment = fragment;
   }

   @Override
   public final Object d(Object o) {
      // Nothing stored yet: save the first surah.
      if (Intrinsics.areEqual((String) o, "")) {
         zc.h_2 repository = this.repository;
         SurahUiModel surah = this.surahState.data;
         List<DataUiModel> data;
         DataUiModel first;
         // A missing surah model or data list leaves first as null, and f is still called with
         // that null.
         if (surah != null && (data = surah.getData()) != null) {
            first = CollectionsKt.firstOrNull(data);
         } else {
            first = null;
         }

         String json = repository.f(first);
         ListSurahFragment fragment = this.fragment;
         // Without a data store nothing is launched, and the converted string is not stored.
         if (fragment.dataStore != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahListFragmentSaveJson(this.fragment, json, null));
         }
      }

      return Unit.INSTANCE;
   }
}
