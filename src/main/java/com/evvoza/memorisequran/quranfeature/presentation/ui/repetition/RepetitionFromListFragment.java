package com.evvoza.memorisequran.quranfeature.presentation.ui.repetition;

import app.binding.ListItemViews;

import app.datastore.PreferenceFlows;
import app.datastore.DataStoreKt;

import app.datastore2.PreferenceDataStore;

import app.ayah.CallbackObserver;

import util.ViewFinder;
import util.CoroutineLauncher;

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

import compat.ContextHelper;

import scope.LifecycleScopes;

import runtime.Checks;

import repetitionui.ListClickListener;
import repetitionui.ListStepClickListener;
import repetitionui.ListRepetitionCoroutine;
import repetitionui.ListObserverCallback;

/**
 * Same binding scheme as RepetitionFragment, with an added back icon and an observer on
 * notificationFlow.
 */
public final class RepetitionFromListFragment extends androidx.fragment.app.p_2 {
    public static final int defaultValue = 0;
    public ListItemViews binding;
    public PreferenceFlows dataStore;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        // The window bar colors are changed here and not restored by this class.
        c0().getWindow().setStatusBarColor(ContextHelper.getColor(d0(), R.color.app_name_color));
        c0().getWindow().setNavigationBarColor(ContextHelper.getColor(d0(), R.color.app_name_color));
        return inflater.inflate(R.layout.fragment_repetition_from_list, container, false);
    }

    @Override
    public final void Y(final View view) {
        Checks.checkParameterNotNull(view, "view");

        // Look up the layout's views in order; the first missing one is reported by its resource name
        int missingId = R.id.cl_title;
        bindViews:
        {
            if (ViewFinder.findChild(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.constraintLayout5;
            if (ViewFinder.findChild(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.guide_line_btn;
            if (ViewFinder.findChild(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.guide_line_title;
            if (ViewFinder.findChild(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.iv_back;
            // A view with a matching ID but a different type throws ClassCastException, not the
            // missing-view error.
            ImageView backIcon = (ImageView) ViewFinder.findChild(view, missingId);
            if (backIcon == null) {
                break bindViews;
            }
            missingId = R.id.minus_btn;
            ConstraintLayout minusButton = (ConstraintLayout) ViewFinder.findChild(view, missingId);
            if (minusButton == null) {
                break bindViews;
            }
            missingId = R.id.plus_btn;
            ConstraintLayout plusButton = (ConstraintLayout) ViewFinder.findChild(view, missingId);
            if (plusButton == null) {
                break bindViews;
            }
            missingId = R.id.quran_title;
            if (ViewFinder.findChild(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.started_btn;
            ConstraintLayout startedButton = (ConstraintLayout) ViewFinder.findChild(view, missingId);
            if (startedButton == null) {
                break bindViews;
            }
            missingId = R.id.tv_num_ayahs;
            TextView numAyahsText = (TextView) ViewFinder.findChild(view, missingId);
            if (numAyahsText == null) {
                break bindViews;
            }
            // The root view has to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) view;
            // Five views are kept. The remaining IDs are only checked for presence.
            this.binding = new ListItemViews(backIcon, minusButton, plusButton, startedButton, numAyahsText);

            PreferenceDataStore preferenceDataStore = DataStoreKt.getDataStore(d0());
            // dataStore is assigned before the coroutine is launched, so the coroutine sees it
            // set.
            this.dataStore = new PreferenceFlows(preferenceDataStore);
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, 0, new ListRepetitionCoroutine(this, null), 3);
            ListItemViews listItemViews = this.binding;
            Checks.checkNotNull(listItemViews);
            listItemViews.icon.setOnClickListener(new ListClickListener(this, 0));
            PreferenceFlows preferenceFlows = this.dataStore;
            // dataStore was assigned a new object a few lines above, so this branch cannot be
            // taken here.
            if (preferenceFlows == null) {
                Checks.throwUninitialized("dataStore");
                throw null;
            }
            // notificationFlow is turned into LiveData and observed. The callback receives this
            // fragment.
            n_2.e(preferenceFlows.recitationRepeatFlow, null, 3).observe(C(), new CallbackObserver(7, new ListObserverCallback(this)));
            ListItemViews listItemViews2 = this.binding;
            Checks.checkNotNull(listItemViews2);
            ((ConstraintLayout) listItemViews2.subtitle).setOnClickListener(new ListClickListener(this, 1));
            // The step listeners get the binding itself, and 0 and 1 pick the mode for each of the
            // two views.
            ListItemViews listItemViews3 = this.binding;
            Checks.checkNotNull(listItemViews3);
            ((ConstraintLayout) listItemViews3.container).setOnClickListener(new ListStepClickListener(listItemViews3, 0));
            ((ConstraintLayout) listItemViews3.thumbnail).setOnClickListener(new ListStepClickListener(listItemViews3, 1));
            return;
        }
        // Only reached through a break, with missingId set to the first ID that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void O() {
        // After this, binding is null, and later handlers must not assume it is set.
        this.V = true;
        this.binding = null;
    }
}
