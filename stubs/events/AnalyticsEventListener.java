// Stand-in for the crash-reporting SDK's analytics event receiver (events internals, not served here).
package events;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(String name, Bundle params);
}
