// Stand-in for the mobile ads SDK's flag store (ads.bridge internals, not served here): state only, no flags defined.
package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

public final class FlagStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable ready = new ConditionVariable();
    public volatile boolean initialized;
    public volatile boolean initializing;
    public Context context;
    public Bundle metaData;
    public SharedPreferences preferences;

    /** Reads the flags from the preferences; no flags are defined here, so nothing is read. */
    public void load() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        load();
    }
}
