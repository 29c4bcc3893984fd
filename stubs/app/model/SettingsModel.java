// Stand-in for the crash-reporting SDK's Settings (app.model internals, not served here): keeps the JSON it was built from.
package app.model;

import org.json.JSONObject;

public final class SettingsModel {
    public final JSONObject json;

    public SettingsModel(JSONObject json) {
        this.json = json;
    }
}
