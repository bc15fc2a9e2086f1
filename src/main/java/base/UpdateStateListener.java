/*
 * Receives each install-state change from the Play update service. It acts only on DOWNLOADED,
 * where the activity's update component installs the update and restarts the app.
 */
package base;

import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Completes a flexible update once it has been downloaded.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    private final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status is ignored. A repeated DOWNLOADED report calls completeUpdate again.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.getComponent().completeUpdate();
        }
    }
}
