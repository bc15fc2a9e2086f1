/*
 * Inflates the about layout. Y looks up four required child views by ID and wraps them with the
 * root into a RemoteEvent binding. It then starts a coroutine on the lifecycle scope and attaches
 * a click listener to the back image. N sets V and clears the binding.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.about;

import app.about.AboutViewCreatedCoroutine;
import app.binding.RemoteEvent;
import click.ClickListener;
import app.datastore.DataStoreKt;
import app.datastore2.PreferenceDataStore;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.evvoza.memorisequran.R;

public final class AboutFragment extends androidx.fragment.app.p_2 {
    public RemoteEvent binding;

    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public final void N() {
        this.V = true;
        this.binding = null;
    }

    @Override
    public final void Y(View view) {
        // id is set to each ID just before that ID is looked up, so the throw below names the
        // first view that was not found. For example, if iv_back is absent, id holds R.id.iv_back
        // when control reaches the throw.
        int id = R.id.about_title;
        TextView aboutTitle = ViewBindings.findChildViewById(view, R.id.about_title);
        if (aboutTitle != null) {
            id = R.id.cl_title;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(view, R.id.cl_title);
            if (titleLayout != null) {
                id = R.id.guide_line_title;
                Guideline titleGuideline = ViewBindings.findChildViewById(view, R.id.guide_line_title);
                if (titleGuideline != null) {
                    id = R.id.iv_back;
                    ImageView backButton = ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (backButton != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type fails here with a ClassCastException rather than the missing-view
                        // error.
                        binding = new RemoteEvent((ConstraintLayout) view, aboutTitle, titleLayout, titleGuideline, backButton);

                        PreferenceDataStore preferenceDataStore = DataStoreKt.getDataStore(d0());
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();
                        preferenceDataStore.prepare();

                        // Launched in the lifecycle scope, so the coroutine is cancelled when that
                        // lifecycle is destroyed; it is given this fragment and a null
                        // continuation.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AboutViewCreatedCoroutine(this, null));

                        RemoteEvent currentBinding = binding;
                        ((ImageView) currentBinding.resolvedLimboDocuments).setOnClickListener(new ClickListener(1, this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the ID's
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
