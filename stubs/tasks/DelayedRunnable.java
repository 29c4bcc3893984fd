// Stand-in for the mobile ads SDK's posted follow-up task (tasks internals, not served here).
package tasks;

import java.util.Collections;

import ads.bridge.InitializationCallback;
import app.ads.SettingsFailureCallback;

/** kind 1: tells the settings callback's initialization callback, if any, that no adapter started. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            InitializationCallback callback = ((SettingsFailureCallback) target).callback;
            if (callback != null) {
                callback.onInitializationComplete(Collections.emptyList());
            }
        }
    }
}
