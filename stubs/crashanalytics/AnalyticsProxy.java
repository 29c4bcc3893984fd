// Stand-in for the crash-reporting SDK's analytics deferred proxy (crashanalytics internals, not served here).
package crashanalytics;

import java.util.ArrayList;
import java.util.List;

import eventlogging.BlockingEventLogger;
import receivers.BreadcrumbReceiver;

public class AnalyticsProxy {
    /** Breadcrumb handlers collected before analytics was available. */
    public final List<Object> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
