// Stand-in for the transport runtime's TransportContext (transport internals, not served here).
package transport;

import priority.Priority;

/**
 * This compares by identity, while the runtime's AutoValue TransportContext compares its values.
 */
public final class TransportContext {
    private final String backendName;
    private final Priority priority;
    private final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }
}
