// Stand-in for the transport runtime's synchronization guard (sync internals, not served here).
package sync;

public final class SyncGuard {
    private SyncGuard() {
    }

    public interface GuardedBlock {
        Object flushPendingRecords();
    }
}
