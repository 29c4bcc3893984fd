// Stand-in for the crash-reporting SDK's analytics event receiver (app.analytics internals, not served here).
package app.analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void logAnalyticsEvent(Bundle analyticsBundle);
}
