// Stand-in for the crash-reporting SDK's Logger (not served here): writes to logcat. Not the app's AdLogger.
package logging;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog instance = new CrashLog();

    private static final String TAG = "FirebaseCrashlytics";

    private CrashLog() {
    }

    public void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
