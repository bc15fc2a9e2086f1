// Stand-in for the payload of app.firebase.SettingsHolder kind 1, returned by getWriter.
package logs;

public final class LogBuffer {
}
