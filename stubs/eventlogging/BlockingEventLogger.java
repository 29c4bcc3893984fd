// Stand-in for the crash-reporting SDK's blocking analytics event logger (eventlogging internals, not served here).
package eventlogging;

import java.util.concurrent.TimeUnit;

import origin.OriginEventLogger;

public class BlockingEventLogger {
    public final OriginEventLogger logger;
    public final TimeUnit timeUnit;

    public BlockingEventLogger(OriginEventLogger logger, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeUnit = timeUnit;
    }
}
