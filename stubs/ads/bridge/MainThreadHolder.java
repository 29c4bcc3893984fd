// Stand-in for the mobile ads SDK's main-thread handler holder (ads.bridge internals, not served here).
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHolder() {
    }
}
