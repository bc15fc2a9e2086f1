/*
 * Shows the fragment_repetition screen. onCreateView paints both system bars with app_name_color
 * and inflates the layout. Y then checks that nine views exist, keeps four of them in a FrameViews
 * and wires up their clicks. Y also creates a PreferenceFlows over the DataStore, stores in
 * stateLiveData the j_2 that n_2.e returns for checkNumberFlow, and launches RepetitionCoroutine
 * in the lifecycle scope. O drops binding, so binding is non-null only from a successful Y until
 * O.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.repetition;

import app.binding.FrameViews;

import app.datastore.PreferenceFlows;
import app.datastore.DataStoreKt;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.j_2;
import androidx.lifecycle.n_2;

import com.evvoza.memorisequran.R;

import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.EmptyCoroutineContext;

import listeners.ClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import repetitionui.StepClickListener;
import repetitionui.RepetitionCoroutine;

public final class RepetitionFragment extends androidx.fragment.app.p_2 {
    public static final int defaultValue = 0;
    /**
     * Set in Y and cleared in O, which is why each use below is preceded by checkNotNull.
     */
    public FrameViews binding;
    public PreferenceFlows dataStore;
    public j_2 stateLiveData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both colors are set on the window from c0().getWindow(), not on this fragment's view,
        // and O does not restore them.
        c0().getWindow().setStatusBarColor(ContextCompat.getColor(d0(), R.color.app_name_color));
        c0().getWindow().setNavigationBarColor(ContextCompat.getColor(d0(), R.color.app_name_color));
        // The view is inflated with attachToRoot false, so container only supplies layout params
        // and is not given the view as a child.
        return inflater.inflate(R.layout.fragment_repetition, container, false);
    }

    @Override
    public final void Y(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Look up the layout's views in order; the first missing one is reported by its resource name
        int missingId = R.id.cl_title;
        // Each failed lookup breaks out of this labeled block and skips all setup. Either every
        // view is found and wired, or nothing is bound and the exception below is thrown.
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
            // Only these four views are kept. The other five lookups exist only to check that
            // those views are present.
            this.binding = new FrameViews(minusButton, plusButton, startedButton, numAyahsText);

            PreferenceFlows preferenceFlows = new PreferenceFlows(DataStoreKt.getDataStore(d0()));
            this.dataStore = preferenceFlows;
            j_2 ratingLiveData = n_2.e(preferenceFlows.checkNumberFlow, LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext(), 2);
            this.stateLiveData = ratingLiveData;
            // The coroutine receives this fragment after dataStore and binding are set and before
            // any click listener exists. It runs in the fragment's own lifecycleScope, not the
            // view's, so it can still be running after O has cleared binding.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepetitionCoroutine(this, null));

            FrameViews frameViews = this.binding;
            Intrinsics.checkNotNull(frameViews);
            frameViews.footer.setOnClickListener(new ClickListener(4, this));

            FrameViews frameViews2 = this.binding;
            Intrinsics.checkNotNull(frameViews2);
            // The header and body listeners hold frameViews2 directly rather than the fragment, so
            // they keep that FrameViews even after O sets binding to null.
            frameViews2.header.setOnClickListener(new StepClickListener(frameViews2, 0));
            frameViews2.body.setOnClickListener(new StepClickListener(frameViews2, 1));
            return;
        }
        // getResourceName turns the failed id into its full resource name for the message. For
        // example, if plus_btn is absent, the message names plus_btn, since minus_btn already
        // passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void O() {
        this.V = true;
        // Releases the views found in Y; the next call to Y builds a fresh FrameViews.
        this.binding = null;
    }
}
