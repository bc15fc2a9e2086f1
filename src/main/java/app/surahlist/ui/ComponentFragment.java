/*
 * Base fragment that wires a Hilt component into a ListSurahFragment. Both attach overrides, J and
 * K, first build a context wrapper around the host context. They then inject the fragment through
 * the lazily created component, and the injected flag makes injection run once, whichever of the
 * two runs first. v() hands out that wrapper, and Q clones inflaters onto a wrapper for this
 * fragment.
 */
package app.surahlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.n_2;

import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Objects;

public abstract class ComponentFragment extends p_2 implements ud.b_2 {
   /**
    * Built once by ensureContextWrapper and then returned by v(); nothing here clears it.
    */
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   /**
    * Volatile so that the double-checked creation in c() publishes a fully built manager to other
    * threads.
    */
   public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
   public final Object componentLock;
   public boolean injected;

   public ComponentFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public ComponentFragment(int layoutId) {
      super(layoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void J(Activity activity) {
      V = true;
      Context context = this.contextWrapper;
      boolean valid;
      // Before the first attach there is no wrapper to compare against, so the check passes.
      if (context == null) {
         valid = true;
      } else {
         // Unwrap to the Activity context the fragment was first attached to.
         while(true) {
            if (!(context instanceof ContextWrapper) || context instanceof Activity) {
               if (context == activity) {
                  valid = true;
               } else {
                  valid = false;
               }
               break;
            }

            context = ((ContextWrapper)context).getBaseContext();
         }
      }

      a6.c.h(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // The component must implement SurahFragmentInjector and this object must be a
         // ListSurahFragment, or these casts throw ClassCastException.
         SurahFragmentInjector injector = (SurahFragmentInjector)this.c();
         ListSurahFragment fragment = (ListSurahFragment)this;
         injector.inject(fragment);
      }
   }

   @Override
   public final LayoutInflater Q(Bundle savedInstanceState) {
      LayoutInflater inflater = super.Q(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Creates the manager under componentLock at most once. The second null check inside the lock
    * stops two threads that both passed the first check from building two managers.
    */
   @Override
   public final Object c() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
            }
         }
      }

      return this.componentManager.c();
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Uses Hilt's fragment factory, with the plain default factory as its fallback, so Hilt view
      // models can be created for this fragment.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.v();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Computed from the base context; v() reads it to decide what to return when that context
         // is null.
         this.disableGetContextFix = qd.a_2.a(super.v());
      }

   }

   @Override
   public final void K(Context context) {
      super.K(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SurahFragmentInjector injector = (SurahFragmentInjector)this.c();
         ListSurahFragment fragment = (ListSurahFragment)this;
         injector.inject(fragment);
      }

   }

   @Override
   public final Context v() {
      // With no base context and the flag unset, this returns null rather than building a wrapper.
      if (super.v() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }
}
