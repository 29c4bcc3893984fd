// Stand-in for the transport runtime's LogEventDropped (metrics internals, not served here).
package metrics;

public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        CACHE_FULL
    }
}
