// Stand-in for the crash-reporting SDK's analytics event logger marker (analytics internals, not served here).
package analytics;

public interface AnalyticsSink {
}
