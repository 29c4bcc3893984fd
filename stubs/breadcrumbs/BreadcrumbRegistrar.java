// Stand-in for the crash-reporting SDK's breadcrumb source (breadcrumbs internals, not served here).
package breadcrumbs;

public interface BreadcrumbRegistrar {
    void registerReceiver(BreadcrumbReceiver receiver);
}
