// Stand-in for the SDKs' deferred component value (inject internals, not served here).
package inject;

public final class LazyValue {
    private LazyValue() {
    }

    /** Told once the deferred analytics provider is available. */
    public interface Handler {
        void onAnalyticsProviderReady(ValueProvider provider);
    }
}
