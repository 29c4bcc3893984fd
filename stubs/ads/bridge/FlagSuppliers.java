// Stand-in for the mobile ads SDK's current flag supplier holder (ads.bridge internals, not served here).
package ads.bridge;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagSuppliers {
    public static final AtomicReference<Object> current = new AtomicReference<>();

    private FlagSuppliers() {
    }
}
