// Stand-in for the analytics SDK's AnalyticsConnector (analytics internals, not served here).
package analytics;

public interface AnalyticsHub {
    /** A handle for the registered listener, or null when the origin is taken. */
    Object registerListener(String origin, Object listener);
}
