// Stand-in for the mobile ads client's logger (ads.bridge internals, not served here): writes to logcat.
package ads.bridge;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, "", error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
