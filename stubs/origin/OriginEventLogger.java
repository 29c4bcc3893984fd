// Stand-in for the crash-reporting SDK's origin analytics event logger (origin internals, not served here).
package origin;

import analytics.AnalyticsHub;

public class OriginEventLogger {
    public final AnalyticsHub hub;

    public OriginEventLogger(AnalyticsHub hub) {
        this.hub = hub;
    }
}
