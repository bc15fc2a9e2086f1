// Stand-in for the crash reporter's settings JSON transform, picked by settings version in app.firebase.SettingsHolder.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import requests.SettingsRequest;

public interface SettingsTransform {
    SettingsData apply(SettingsRequest request, JSONObject json) throws JSONException;
}
