// Stand-in for okhttp3.Route, the entry app.firebase.SettingsHolder.removeListener takes out of its set.
package http;

public interface ChangeListener {
}
