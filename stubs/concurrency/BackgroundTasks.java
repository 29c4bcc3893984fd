// Stand-in for the crash-reporting SDK's background executor (concurrency internals, not served here).
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTasks {
    /** Threads are made only when work is submitted. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundTasks() {
    }
}
