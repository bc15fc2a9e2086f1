// Stand-in for the crash reporter's default settings transform: an unknown settings version gets the default values.
package settings;

import org.json.JSONObject;

import requests.SettingsRequest;

public final class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public SettingsData apply(SettingsRequest request, JSONObject json) {
        return new SettingsData(new JSONObject());
    }
}
