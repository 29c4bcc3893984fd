// Stand-in for the measurement SDK's log holder (measurement internals, not served here).
package measurement;

public class LogBridge {
    /** The MeasurementRuntime whose logger is used. */
    public final Object runtime;

    public LogBridge(Object runtime) {
        this.runtime = runtime;
    }
}
