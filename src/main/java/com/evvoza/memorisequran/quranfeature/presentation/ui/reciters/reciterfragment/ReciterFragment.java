/*
 * Renders the reciter screen with Compose instead of an XML layout. onCreateView creates a
 * ComposeView and stores it. Y builds PreferenceFlows over the data store and sets the view's
 * content to a ReciterComposeContent that holds this fragment.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.reciters.reciterfragment;

import compose.ReciterComposeContent;
import app.datastore.DataStoreKt;
import app.datastore.PreferenceFlows;
import app.datastore2.PreferenceDataStore;
import util.ComposableLambdas;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

public final class ReciterFragment extends androidx.fragment.app.p_2 {
    public ComposeView composeView;
    public PreferenceFlows dataStore2;

    @Override
    public final void Y(View view) {
        PreferenceDataStore preferenceDataStore = DataStoreKt.getDataStore(d0());
        dataStore2 = new PreferenceFlows(preferenceDataStore);

        // composeView is assigned only in onCreateView, so that method must run before Y or this
        // reference is null.
        ComposeView composeView = this.composeView;
        ReciterComposeContent content = new ReciterComposeContent(this);
        composeView.setContent(ComposableLambdas.composableLambda(-1254405381, content, true));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Context context = d0();
        ComposeView composeView2 = new ComposeView(context);
        // The view is kept in a field because Y sets its content later.
        this.composeView = composeView2;
        return composeView2;
    }
}
