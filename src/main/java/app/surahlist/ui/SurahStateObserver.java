/*
 * Callback that switches the surah list screen between error, loading and loaded states. Error
 * shows the refresh button and the error text and also toasts the message. Loading shows only the
 * progress indicator. Success hides all three, fills the adapter, and then checks the saved surah
 * once through FirstSurahLoader; other Resource types change nothing.
 */
package app.surahlist.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n_2;
import androidx.recyclerview.widget.v_2;

import app.adapter.SurahListAdapter;
import app.ayah.CallbackObserver;
import app.binding.ListSurahBinding;
import app.datastore.SharedUtils;
import common.ErrorMessage;
import common.Resource;

import com.evvoza.memorisequran.quranfeature.presentation.model.SurahUiModel;
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class SurahStateObserver extends se.j_2 implements re.l {
   public final ListSurahFragment fragment;
   public final SurahListAdapter adapter;
   public final zc.h_2 repository;

   public SurahStateObserver(ListSurahFragment fragment, SurahListAdapter adapter, zc.h_2 repository) {
      super(1);
      this.fragment = fragment;
      this.adapter = adapter;
      this.repository = repository;
   }

   @Override
   public final Object d(Object o) {
      Resource<SurahUiModel> resource = (Resource<SurahUiModel>) o;
      if (resource instanceof Resource.Error) {
         // Every view access re-reads the fragment's binding and null-checks it, so this must run
         // while the view exists.
         ListSurahBinding binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         View view = binding.refreshBtn;
         view.setVisibility(View.VISIBLE);
         binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         view = binding.tvError;
         view.setVisibility(View.VISIBLE);
         binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         TextView errorText = binding.tvError;
         ErrorMessage error = resource.errorMessage;
         // A null error message leaves the text empty; the toast below repeats the same conversion
         // through the fragment's context.
         errorText.setText(error != null ? error.asString(this.fragment.d0()) : null);
         binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         view = binding.prLoading;
         view.setVisibility(View.GONE);
         Context context = this.fragment.d0();
         ErrorMessage toastError = resource.errorMessage;
         Toast.makeText(context, toastError != null ? toastError.asString(this.fragment.d0()) : null, Toast.LENGTH_SHORT).show();
      } else if (resource instanceof Resource.Loading) {
         ListSurahBinding binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         View view = binding.refreshBtn;
         view.setVisibility(View.GONE);
         binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         view = binding.tvError;
         view.setVisibility(View.GONE);
         binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         view = binding.prLoading;
         // The progress indicator stays visible until a Success or an Error arrives.
         view.setVisibility(View.VISIBLE);
      } else if (resource instanceof Resource.Success) {
         ListSurahBinding binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         View view = binding.refreshBtn;
         view.setVisibility(View.GONE);
         binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         view = binding.tvError;
         view.setVisibility(View.GONE);
         binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         view = binding.prLoading;
         view.setVisibility(View.GONE);
         v_2 listAdapter = this.adapter;
         SurahUiModel surah = (SurahUiModel)resource.data;
         // A Success without data passes null to the adapter.
         listAdapter.g(surah != null ? surah.getData() : null);
         // Every Success checks the saved-surah LiveData once, as fragment.C()'s, and may save the
         // first surah.
         LiveData savedSurah = n_2.e(this.fragment.getDataStore().savedSurahJson, null, 3);
         s0_2 owner = this.fragment.C();
         // Receives the whole resource, so it reads the same data that was just shown.
         FirstSurahLoader loader = new FirstSurahLoader(this.repository, resource, this.fragment);
         // The loader saves only if the first value it receives is an empty string.
         SharedUtils.observeOnce(savedSurah, owner, new CallbackObserver(12, loader));
      }

      return Unit.INSTANCE;
   }
}
