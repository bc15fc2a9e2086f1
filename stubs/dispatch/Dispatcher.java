// Stand-in for the payload of app.firebase.SettingsHolder kind 4, whose mode depends on the Android release.
package dispatch;

public final class Dispatcher {
    public final int mode;

    public Dispatcher(int mode) {
        this.mode = mode;
    }
}
