package app.notification;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.evvoza.memorisequran.quranfeature.presentation.ui.notification.NotificationFragment;

/**
 * The answer to the reminder screen's notification-permission request (kind 0). Granted or not,
 * the screen carries on: the reminder is scheduled and the next screen opens.
 */
public final class NotificationCallback implements ActivityResultCallback<Boolean> {
    public final NotificationFragment fragment;
    public final int kind;
    public final View view;

    public NotificationCallback(NotificationFragment fragment, int kind, View view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        fragment.observeAyahNumberPreference();
    }
}
