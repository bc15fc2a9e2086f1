// Stand-in for the task cancel/timeout listener (play-services-tasks' await latch) that app.firebase.SettingsHolder implements.
package analytics;

public interface TimeoutListener {
    void onTimeout();
}
