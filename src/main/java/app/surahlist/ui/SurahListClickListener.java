/*
 * Click listener whose index picks the action: 0 toggles the start drawer, 1 opens the hasanat
 * details destination, 2 shows a short toast, and any other value launches SurahListLoadJob in the
 * view model scope. One class serves several views, each built with its own index.
 */
package app.surahlist.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.p_2;

import androidx.lifecycle.ViewModelKt;

import app.binding.ListSurahBinding;

import com.evvoza.memorisequran.R;
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.SurahListViewModel;

import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SurahListClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; selects the branch that onClick takes.
    */
   public final int index;
   public final ListSurahFragment fragment;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      switch (index) {
         case 0: {
            // Toggles the start drawer.
            ListSurahFragment fragment = this.fragment;
            ListSurahBinding binding = fragment.binding;
            // Throws if the view binding has already been cleared.
            Intrinsics.checkNotNull(binding);
            DrawerLayout dl = binding.drawerLayout;
            if (dl.isDrawerOpen(GravityCompat.START)) dl.closeDrawer(GravityCompat.START);
            else dl.openDrawer(GravityCompat.START);
            return;
         }
         case 1: {
            ListSurahFragment fragment = this.fragment;
            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            // Navigates only while the list fragment is the current destination. A navigation
            // action is valid only from its source destination, so a second tap after leaving the
            // list is ignored.
            if (destination != null && destination.getId() == R.id.listSurahFragment) {
               Bundle bundle = new Bundle();
               // An empty Bundle, so no arguments are passed to the destination.
               NavHostFragment.findNavController(fragment).navigate(R.id.action_listSurahFragment_to_hasanatDetails, bundle);
            }
            return;
         }
         case 2: {
            p_2 fragment = this.fragment;
            Toast.makeText(fragment.d0(), fragment.B(R.string.send_peace_text), Toast.LENGTH_SHORT).show();
            return;
         }
         // Any index other than 0, 1 or 2, for example 3, lands here.
         default: {
            ListSurahFragment fragment = this.fragment;
            SurahListViewModel viewModel = fragment.getViewModel();
            // Acts as a null check on the view model before launching, since getClass throws on
            // null.
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurahListLoadJob(viewModel, null));
            return;
         }
      }

   }

   public SurahListClickListener(ListSurahFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
