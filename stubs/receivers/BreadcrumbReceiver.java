// Stand-in for the crash-reporting SDK's breadcrumb analytics receiver (receivers internals, not served here).
package receivers;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbReceiver {
    /** The handlers registered, in order. */
    public final List<Object> handlers = new ArrayList<>();

    public void register(Object handler) {
        handlers.add(handler);
    }
}
