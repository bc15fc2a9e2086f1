// Stand-in for the crash reporter's parsed settings: the values app.firebase.SettingsHolder.parseSettings yields.
package settings;

import org.json.JSONObject;

public final class SettingsData {
    public final JSONObject values;

    public SettingsData(JSONObject values) {
        this.values = values;
    }
}
