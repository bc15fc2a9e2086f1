/*
 * Hosts a Compose screen: onCreateView returns a bare ComposeView, and Y later builds a
 * PreferenceFlows over the DataStore and sets a ReciterContent, given this fragment, as that
 * view's composable content. Y needs onCreateView to have run first, because composeView is only
 * assigned there.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.reciters.reciterfromsplash;

import app.datastore.PreferenceFlows;
import app.datastore.DataStoreKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import util.ComposableLambdas;

import reciterui.ReciterContent;

public final class ReciterFromSplashFragment extends androidx.fragment.app.p_2 {
    /**
     * Assigned in onCreateView and read in Y; Y throws if it is still null.
     */
    public ComposeView composeView;
    public PreferenceFlows dataStore;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.composeView = new ComposeView(d0());
        return this.composeView;
    }

    @Override
    public final void Y(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.dataStore = new PreferenceFlows(DataStoreKt.getDataStore(d0()));
        ComposeView composeView = this.composeView;
        // A null here means Y ran before onCreateView. The helper always throws, so the throw null
        // after it is never executed.
        if (composeView != null) {
            composeView.setContent(ComposableLambdas.composableLambda(1327893402, new ReciterContent(this), true));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("composeView");
            throw null;
        }
    }
}
