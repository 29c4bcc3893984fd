// Stand-in for the transport runtime's AutoValue event and its builder (transport internals, not served here).
package transport;

import java.util.Map;

/**
 * Two events compare by identity here, while the runtime's AutoValue event has value equality.
 */
public final class EventData implements TransportEvent {
    private final String transportName;
    private final long eventMillis;
    private final long uptimeMillis;
    private final EncodedPayload encodedPayload;
    private final Integer code;
    private final Map<String, String> metadata;

    private EventData(Builder builder) {
        this.transportName = builder.transportName;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.encodedPayload = builder.encodedPayload;
        this.code = builder.code;
        this.metadata = builder.metadata;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Map<String, String> getMetadata() {
        // This hands back the builder's own map, while EventInternal's getMetadata gives an
        // unmodifiable view.
        return metadata;
    }

    public static final class Builder {
        public Map<String, String> metadata;
        public Long eventMillis;
        public Long uptimeMillis;
        public Integer code;
        private String transportName;
        private EncodedPayload encodedPayload;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        /** Throws IllegalStateException when a required value is missing. */
        public EventData build() {
            if (transportName == null || eventMillis == null || uptimeMillis == null
                    || encodedPayload == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new EventData(this);
        }
    }
}
