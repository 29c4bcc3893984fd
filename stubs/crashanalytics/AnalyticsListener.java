// Stand-in for the crash-reporting SDK's analytics connector listener (crashanalytics internals, not served here).
package crashanalytics;

import eventlogging.BlockingEventLogger;
import receivers.BreadcrumbReceiver;

public class AnalyticsListener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public BlockingEventLogger originEventLogger;
}
