// Stand-in for the measurement SDK's logger (measurement internals, not served here): one channel per level, to logcat.
package measurement;

import android.util.Log;

public class Logger {
    private final String tag;
    public final LogChannel debugChannel;
    public final LogChannel serviceErrorChannel;
    public final LogChannel internalErrorChannel;
    public final LogChannel errorChannel;
    public final LogChannel verboseChannel;
    public final LogChannel serviceWarningChannel;
    public final LogChannel internalWarningChannel;
    public final LogChannel warningChannel;
    public final LogChannel infoChannel;

    public Logger(String tag) {
        this.tag = tag;
        debugChannel = new LogChannel(tag, Log.DEBUG);
        serviceErrorChannel = new LogChannel(tag, Log.ERROR);
        internalErrorChannel = new LogChannel(tag, Log.ERROR);
        errorChannel = new LogChannel(tag, Log.ERROR);
        verboseChannel = new LogChannel(tag, Log.VERBOSE);
        serviceWarningChannel = new LogChannel(tag, Log.WARN);
        internalWarningChannel = new LogChannel(tag, Log.WARN);
        warningChannel = new LogChannel(tag, Log.WARN);
        infoChannel = new LogChannel(tag, Log.INFO);
    }

    public String logTag() {
        return tag;
    }
}
