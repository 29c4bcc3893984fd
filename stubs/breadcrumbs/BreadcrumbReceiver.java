// Stand-in for the crash-reporting SDK's breadcrumb handler (breadcrumbs internals, not served here).
package breadcrumbs;

public interface BreadcrumbReceiver {
    void record(String breadcrumb);
}
