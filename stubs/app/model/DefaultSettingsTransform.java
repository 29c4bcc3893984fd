// Stand-in for the crash-reporting SDK's default settings transform (app.model internals, not served here).
package app.model;

import org.json.JSONObject;

import app.time.TimeSource;

public final class DefaultSettingsTransform implements SettingsParser {
    /** Ignores the given settings: the model holds an empty object, so every value is a default. */
    @Override
    public SettingsModel buildFromJson(TimeSource time, JSONObject json) {
        return new SettingsModel(new JSONObject());
    }
}
