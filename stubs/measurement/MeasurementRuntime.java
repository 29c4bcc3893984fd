// Stand-in for the measurement SDK's runtime (measurement internals, not served here).
package measurement;

public class MeasurementRuntime {
    public final Logger logger;
    public final String appId;

    public MeasurementRuntime(Logger logger, String appId) {
        this.logger = logger;
        this.appId = appId;
    }

    /** Throws IllegalStateException when the component is missing. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
