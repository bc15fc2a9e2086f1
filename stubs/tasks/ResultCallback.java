// Stand-in for the task success listener (play-services-tasks' await latch) that app.firebase.SettingsHolder implements.
package tasks;

public interface ResultCallback {
    void onResultReady(Object result);
}
