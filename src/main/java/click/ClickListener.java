package click;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evvoza.memorisequran.quranfeature.presentation.ui.notification.NotificationFragment;

/**
 * Kinds 1 (about) and 2 (hasanat details) are back arrows; kind 3 is the reminder screen's next
 * button, which on Android 13 and later asks for the notification permission first
 * (NotificationCallback carries on from the answer).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public ClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                NotificationFragment fragment = (NotificationFragment) target;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    fragment.observeAyahNumberPreference();
                }
                return;
            }
            default:
                NavHostFragment.findNavController(target).navigateUp();
        }
    }
}
