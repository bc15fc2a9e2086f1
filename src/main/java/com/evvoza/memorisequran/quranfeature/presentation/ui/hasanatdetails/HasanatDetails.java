/*
 * Inflates the hasanat details layout. Y checks that ten child views exist and keeps five of them
 * in a ListItemViews binding. It then wraps the app data store in PreferenceFlows and launches a
 * loader coroutine. It also observes quranKoin as LiveData through a HasanatDetailsObserver and
 * hooks up the back image. O sets V and clears the binding.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.hasanatdetails;

import app.ayah.CallbackObserver;
import app.binding.ListItemViews;
import click.ClickListener;
import app.datastore.DataStoreKt;
import app.datastore.PreferenceFlows;
import app.datastore2.PreferenceDataStore;
import hasanat.HasanatDetailsLoader;
import hasanat.HasanatDetailsObserver;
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
import androidx.fragment.app.s0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n_2;

import com.evvoza.memorisequran.R;

public final class HasanatDetails extends androidx.fragment.app.p_2 {
    public static final int defaultCode = 0;
    /**
     * Holds the guideline, the decor image, the back image and two text views. It is null until Y
     * succeeds and again after O.
     */
    public ListItemViews binding;
    /**
     * A fresh PreferenceFlows is built over the data store on every call to Y, replacing any
     * earlier one.
     */
    public PreferenceFlows dataStore;

    public HasanatDetails() {
        super(R.layout.fragment_hasanat_details);
    }

    @Override
    public final void O() {
        this.V = true;
        this.binding = null;
    }

    @Override
    public final void Y(View view) {
        // Five of the ten IDs, including cl_hasanat, cl_title and memorise_quran_txt, are only
        // checked for presence and are not kept. Each check still sets id first, so a missing one
        // is named in the exception below.
        int id = R.id.cl_hasanat;
        if (ViewBindings.findChildViewById(view, R.id.cl_hasanat) != null) {
            id = R.id.cl_title;
            if (ViewBindings.findChildViewById(view, R.id.cl_title) != null) {
                id = R.id.guide_line_bottom;
                if (ViewBindings.findChildViewById(view, R.id.guide_line_bottom) != null) {
                    id = R.id.guide_line_bottom_txt;
                    if (ViewBindings.findChildViewById(view, R.id.guide_line_bottom_txt) != null) {
                        id = R.id.guide_line_title;
                        Guideline titleGuideline = ViewBindings.findChildViewById(view, R.id.guide_line_title);
                        if (titleGuideline != null) {
                            id = R.id.imageView9;
                            ImageView decorImage = ViewBindings.findChildViewById(view, R.id.imageView9);
                            if (decorImage != null) {
                                id = R.id.iv_back;
                                ImageView backButton = ViewBindings.findChildViewById(view, R.id.iv_back);
                                if (backButton != null) {
                                    id = R.id.memorise_quran_txt;
                                    if (ViewBindings.findChildViewById(view, R.id.memorise_quran_txt) != null) {
                                        id = R.id.textView2;
                                        TextView descriptionText = ViewBindings.findChildViewById(view, R.id.textView2);
                                        if (descriptionText != null) {
                                            id = R.id.tv_hasanat;
                                            TextView hasanatText = ViewBindings.findChildViewById(view, R.id.tv_hasanat);
                                            if (hasanatText != null) {
                                                // The cast still throws ClassCastException if the
                                                // root is not a ConstraintLayout, even though
                                                // rootLayout is not passed to the binding.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                binding = new ListItemViews(titleGuideline, decorImage, backButton, descriptionText, hasanatText);
                                                PreferenceDataStore preferenceDataStore = DataStoreKt.getDataStore(d0());
                                                dataStore = new PreferenceFlows(preferenceDataStore);

                                                // The coroutine is tied to the fragment's lifecycle
                                                // scope and is cancelled when that lifecycle is
                                                // destroyed.
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HasanatDetailsLoader(this, null));

                                                PreferenceFlows preferenceFlows = dataStore;
                                                // n_2.e turns the quranKoin value into the LiveData
                                                // observed below, with null and 3 as its other
                                                // arguments.
                                                LiveData checkLiveData = n_2.e(preferenceFlows.quranKoin, null, 3);
                                                s0_2 lifecycleOwner = C();
                                                HasanatDetailsObserver observer = new HasanatDetailsObserver(this);
                                                // LiveData delivers values to this observer only
                                                // while the owner from C() is at least started, and
                                                // removes the observer when that owner is destroyed.
                                                // The HasanatDetailsObserver is wrapped in a
                                                // CallbackObserver with the integer 6.
                                                checkLiveData.observe(lifecycleOwner, new CallbackObserver(6, observer));

                                                ListItemViews currentBinding = binding;
                                                ((ImageView) currentBinding.thumbnail).setOnClickListener(new ClickListener(2, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the ten lookups returned null; id then holds the ID of the view
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
