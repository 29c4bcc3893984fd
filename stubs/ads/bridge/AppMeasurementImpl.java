// Stand-in for the mobile ads SDK's app measurement proxy implementation (ads.bridge internals, not served here).
package ads.bridge;

import com.google.android.gms.internal.measurement.z1_2;

public final class AppMeasurementImpl extends AppMeasurementProxyStub {
    public final Sdk measurementSdk;

    public AppMeasurementImpl(z1_2 core) {
        this.measurementSdk = new Sdk(core);
    }

    /** Holds the measurement core the proxy forwards to. */
    public static final class Sdk {
        public final z1_2 core;

        public Sdk(z1_2 core) {
            this.core = core;
        }
    }
}
