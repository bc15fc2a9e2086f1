// Stand-in for what the crash reporter hands its settings transforms along with the JSON (app.firebase.SettingsHolder, kind of the settings parser).
package requests;

public interface SettingsRequest {
}
