// Stand-in for the crash-reporting SDK's SettingsJsonTransform (app.model internals, not served here).
package app.model;

import org.json.JSONObject;

import app.time.TimeSource;

public interface SettingsParser {
    SettingsModel buildFromJson(TimeSource time, JSONObject json);
}
