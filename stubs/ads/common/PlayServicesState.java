// Stand-in for Play services' availability state flags (ads.common internals, not served here).
package ads.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServicesState {
    public static final AtomicBoolean notificationCanceled = new AtomicBoolean();

    private PlayServicesState() {
    }
}
