// Stand-in for the task failure listener (play-services-tasks' await latch) that app.firebase.SettingsHolder implements.
package tasks;

public interface FailureCallback {
    void onFailure(Exception exception);
}
