package base;

import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Starts the flexible update flow when the store has an update for the app; the download then goes on
 * in the background and UpdateStateListener completes it.
 */
public final class UpdateInfoCallback implements OnSuccessListener<AppUpdateInfo> {
    public static final int REQUEST_CODE = 100;

    private final MainActivity activity;

    public UpdateInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.getComponent().startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE);
            } catch (android.content.IntentSender.SendIntentException e) {
                // The store could not show the update screen; the next start asks again.
            }
        }
    }
}
