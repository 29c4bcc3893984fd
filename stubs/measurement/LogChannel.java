// Stand-in for the measurement SDK's log channel (measurement internals, not served here): writes to logcat.
package measurement;

import android.util.Log;

public class LogChannel {
    private final String tag;
    private final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void logOne(Object arg, String message) {
        logPlain(message + ": " + arg);
    }

    public void logTwo(Object arg1, String message, Object arg2) {
        logPlain(message + ": " + arg1 + ", " + arg2);
    }

    public void logThree(String message, Object arg1, Object arg2, Object arg3) {
        logPlain(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }

    public void logPlain(String message) {
        Log.println(priority, tag, message);
    }
}
