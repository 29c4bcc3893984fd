// Stand-in for the transport runtime's PersistedEvent (app.backend.storage internals, not served here).
package app.backend.storage;

import transport.TransportContext;

public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final Object event;

    public StoredEvent(long id, TransportContext context, Object event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
