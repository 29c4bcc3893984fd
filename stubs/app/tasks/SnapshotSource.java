// Stand-in for Play services' result-transform callback (app.tasks internals, not served here).
package app.tasks;

public interface SnapshotSource {
    Object toSnapshot(PendingResult result);
}
