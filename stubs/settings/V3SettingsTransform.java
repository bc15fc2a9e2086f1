// Stand-in for the crash reporter's version 3 settings transform: takes the values as read.
package settings;

import org.json.JSONObject;

import requests.SettingsRequest;

public final class V3SettingsTransform implements SettingsTransform {
    @Override
    public SettingsData apply(SettingsRequest request, JSONObject json) {
        return new SettingsData(json);
    }
}
