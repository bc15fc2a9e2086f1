/*
 * Shows the fragment_repetition_from_list screen. onCreateView colors both system bars and
 * inflates the layout. Y checks ten views, binds five of them, including the iv_back image, into a
 * ListItemViews, and wires their clicks. Y also creates a PreferenceFlows over the DataStore,
 * launches ListRepetitionCoroutine in the lifecycle scope, and observes recitationRepeatFlow
 * through a ListObserverCallback wrapped in a CallbackObserver. Clicks are split between
 * ListClickListener, which gets this fragment, and ListStepClickListener, which gets the binding
 * itself. O clears binding, so it is non-null only between a successful Y and O.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.repetition;

import app.binding.ListItemViews;

import app.datastore.PreferenceFlows;
import app.datastore.DataStoreKt;

import app.datastore2.PreferenceDataStore;

import app.ayah.CallbackObserver;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.n_2;

import com.evvoza.memorisequran.R;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import repetitionui.ListClickListener;
import repetitionui.ListStepClickListener;
import repetitionui.ListRepetitionCoroutine;
import repetitionui.ListObserverCallback;

public final class RepetitionFromListFragment extends androidx.fragment.app.p_2 {
    public static final int defaultValue = 0;
    /**
     * Null before Y and after O, hence the checkNotNull before each read.
     */
    public ListItemViews binding;
    public PreferenceFlows dataStore;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        c0().getWindow().setStatusBarColor(ContextCompat.getColor(d0(), R.color.app_name_color));
        c0().getWindow().setNavigationBarColor(ContextCompat.getColor(d0(), R.color.app_name_color));
        // Inflated without attaching to container, so container only supplies layout params.
        return inflater.inflate(R.layout.fragment_repetition_from_list, container, false);
    }

    @Override
    public final void Y(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Look up the layout's views in order; the first missing one is reported by its resource name
        int missingId = R.id.cl_title;
        // Any missing view breaks out of this block before anything is bound, leading straight to
        // the exception at the end.
        bindViews:
        {
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.constraintLayout5;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.guide_line_btn;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.guide_line_title;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(view, missingId);
            if (backIcon == null) {
                break bindViews;
            }
            missingId = R.id.minus_btn;
            ConstraintLayout minusButton = ViewBindings.findChildViewById(view, missingId);
            if (minusButton == null) {
                break bindViews;
            }
            missingId = R.id.plus_btn;
            ConstraintLayout plusButton = ViewBindings.findChildViewById(view, missingId);
            if (plusButton == null) {
                break bindViews;
            }
            missingId = R.id.quran_title;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.started_btn;
            ConstraintLayout startedButton = ViewBindings.findChildViewById(view, missingId);
            if (startedButton == null) {
                break bindViews;
            }
            missingId = R.id.tv_num_ayahs;
            TextView numAyahsText = ViewBindings.findChildViewById(view, missingId);
            if (numAyahsText == null) {
                break bindViews;
            }
            // The root view has to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) view;
            // Five of the ten looked-up views are kept. The titles, guide lines and
            // constraintLayout5 are only checked for presence.
            this.binding = new ListItemViews(backIcon, minusButton, plusButton, startedButton, numAyahsText);

            PreferenceDataStore preferenceDataStore = DataStoreKt.getDataStore(d0());
            this.dataStore = new PreferenceFlows(preferenceDataStore);
            // The coroutine is started with the fragment's own lifecycleScope, which outlives the
            // view, so it may still run after O has nulled binding.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRepetitionCoroutine(this, null));
            ListItemViews listItemViews = this.binding;
            Intrinsics.checkNotNull(listItemViews);
            listItemViews.icon.setOnClickListener(new ListClickListener(this, 0));
            PreferenceFlows preferenceFlows = this.dataStore;
            // The field is read again here rather than reusing the local from two lines up, and
            // this check guards that read. The helper always throws, so the throw null is never
            // executed.
            if (preferenceFlows == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;
            }
            // Unlike stateLiveData in the other repetition screen, this j_2 is not stored in a
            // field; only the observer registration refers to it. Each run of Y registers a new
            // observer on a new object.
            n_2.e(preferenceFlows.recitationRepeatFlow, null, 3).observe(C(), new CallbackObserver(7, new ListObserverCallback(this)));
            ListItemViews listItemViews2 = this.binding;
            Intrinsics.checkNotNull(listItemViews2);
            ((ConstraintLayout) listItemViews2.subtitle).setOnClickListener(new ListClickListener(this, 1));
            ListItemViews listItemViews3 = this.binding;
            // The container and thumbnail listeners hold listItemViews3 itself, so they keep those
            // views even after O sets binding to null.
            Intrinsics.checkNotNull(listItemViews3);
            ((ConstraintLayout) listItemViews3.container).setOnClickListener(new ListStepClickListener(listItemViews3, 0));
            ((ConstraintLayout) listItemViews3.thumbnail).setOnClickListener(new ListStepClickListener(listItemViews3, 1));
            return;
        }
        // Builds the message from the full resource name of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void O() {
        this.V = true;
        // Releases the bound views; a later Y call creates a new ListItemViews.
        this.binding = null;
    }
}
