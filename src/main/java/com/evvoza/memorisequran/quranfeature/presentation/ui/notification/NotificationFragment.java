/*
 * Shows the notification setup screen. onCreateView recolours the status and navigation bars and
 * inflates the layout. Y binds six required views, builds PreferenceFlows over the data store, and
 * launches a coroutine. Y also turns three preference flows into LiveData fields, registers a
 * notification permission request, sets the time picker to 24-hour mode and hooks up the next
 * button. observeAyahNumberPreference reads one of those LiveData fields, so it relies on Y having
 * run first.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.notification;

import app.ayah.FragmentStateObserver;
import app.binding.ScreenHolder;
import click.ClickListener;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import app.datastore.DataStoreKt;
import app.datastore.PreferenceFlows;
import app.datastore.SharedUtils;
import app.datastore2.PreferenceDataStore;
import app.notification.NotificationCallback;
import app.notification.NotificationViewCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.n_2;

import com.evvoza.memorisequran.R;
import com.evvoza.memorisequran.quranfeature.presentation.utils.TimePickerCustom;

public final class NotificationFragment extends androidx.fragment.app.p_2 {
    public static final int defaultCode = 0;
    public ScreenHolder binding;
    /**
     * Built in Y from favoritesFlow, despite the name.
     */
    public j_2 notificationLiveData;
    public PreferenceFlows dataStore;
    /**
     * Created in Y from a RequestPermission contract, whose input is a permission string and whose
     * result is a Boolean grant flag.
     */
    public o_2 permissionLauncher;
    public j_2 preferenceAyahNumberRepLiveData;
    public j_2 preferenceFirstTimeCheckReciterLiveData;

    @Override
    public final void N() {
        this.V = true;
        this.binding = null;
    }

    @Override
    public final void Y(View view) {
        // id tracks the ID being checked, so the exception names the first view that is absent;
        // for example, a missing timePicker leaves id at R.id.timePicker.
        int id = R.id.cl_title;
        ConstraintLayout roundedCardView = ViewBindings.findChildViewById(view, R.id.cl_title);
        if (roundedCardView != null) {
            id = R.id.guide_line_btn;
            Guideline guideline = ViewBindings.findChildViewById(view, R.id.guide_line_btn);
            if (guideline != null) {
                id = R.id.guide_line_title;
                Guideline guideline2 = ViewBindings.findChildViewById(view, R.id.guide_line_title);
                if (guideline2 != null) {
                    id = R.id.next_btn;
                    ConstraintLayout next_btn = ViewBindings.findChildViewById(view, R.id.next_btn);
                    if (next_btn != null) {
                        id = R.id.quran_title;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.quran_title);
                        if (textView3 != null) {
                            id = R.id.timePicker;
                            TimePickerCustom timePickerCustom = ViewBindings.findChildViewById(view, R.id.timePicker);
                            if (timePickerCustom != null) {
                                binding = new ScreenHolder((ConstraintLayout) view, roundedCardView, guideline, guideline2, next_btn, textView3, timePickerCustom);
                                PreferenceDataStore pref = DataStoreKt.getDataStore(d0());
                                dataStore = new PreferenceFlows(pref);
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationViewCoroutine(this, null));

                                // Each flow becomes LiveData using the lifecycle scope's coroutine
                                // context and the argument 2; these fields stay null until Y
                                // reaches this point.
                                j_2 preferenceLiveData = n_2.e(dataStore.recitationRepeatFlow, LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext(), 2);
                                preferenceAyahNumberRepLiveData = preferenceLiveData;

                                j_2 preferenceLiveData2 = n_2.e(dataStore.favoritesFlow, LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext(), 2);
                                notificationLiveData = preferenceLiveData2;
                                preferenceFirstTimeCheckReciterLiveData = n_2.e(dataStore.checkNumberFlow, LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext(), 2);

                                ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();

                                // The callback gets this fragment, 0 and the root view; it is
                                // passed with the contract to b0, and the result is kept as
                                // permissionLauncher.
                                NotificationCallback callback = new NotificationCallback(this, 0, view);
                                permissionLauncher = b0(callback, permissionContract);

                                ScreenHolder binding2 = binding;
                                ((TimePickerCustom) binding2.timePicker).setIs24HourView(Boolean.TRUE);

                                // The next_btn layout is reached through the binding's subtitle
                                // field; clicks go to a ClickListener built with 3 and this
                                // fragment.
                                ScreenHolder binding3 = binding;
                                ((ConstraintLayout) binding3.subtitle).setOnClickListener(new ClickListener(3, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into
        // package:type/name text.
        int resId = id;
        String resourceName = view.getResources().getResourceName(resId);
        String err = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(err);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Both bars take app_name_color, resolved against the context from d0(), each time the
        // view is created.
        Window window = c0().getWindow();
        window.setStatusBarColor(ContextCompat.getColor(d0(), R.color.app_name_color));
        Window window2 = c0().getWindow();
        window2.setNavigationBarColor(ContextCompat.getColor(d0(), R.color.app_name_color));
        // attachToRoot is false: container only supplies layout parameters, and the view is
        // returned rather than added to container.
        View layoutView = inflater.inflate(R.layout.fragment_notification, container, false);
        return layoutView;
    }

    /**
     * preferenceAyahNumberRepLiveData is assigned only in Y, so calling this before Y passes null
     * to SharedUtils.observeOnce.
     */
    public final void observeAyahNumberPreference() {
        j_2 preferenceAyahNumberRepLiveData = this.preferenceAyahNumberRepLiveData;
        s0_2 viewLifecycleOwner = C();
        FragmentStateObserver observer = new FragmentStateObserver(1, this);
        SharedUtils.observeOnce(preferenceAyahNumberRepLiveData, viewLifecycleOwner, observer);
    }
}
