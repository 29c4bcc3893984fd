// Stand-in for the transport runtime's EventInternal (transport internals, not served here).
package transport;

import java.util.Map;

public interface TransportEvent {
    String getTransportName();

    long getEventMillis();

    long getUptimeMillis();

    EncodedPayload getEncodedPayload();

    /** Null when no code is set. */
    Integer getCode();

    Map<String, String> getMetadata();
}
