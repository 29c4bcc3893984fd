// Stand-in for the crash-reporting SDK's analytics connector event logger (app.events internals, not served here).
package app.events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
