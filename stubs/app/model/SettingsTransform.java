// Stand-in for the crash-reporting SDK's settings transform for version 3 (app.model internals, not served here).
package app.model;

import org.json.JSONObject;

import app.time.TimeSource;

public final class SettingsTransform implements SettingsParser {
    /** Keeps the given settings as they are. */
    @Override
    public SettingsModel buildFromJson(TimeSource time, JSONObject json) {
        return new SettingsModel(json);
    }
}
