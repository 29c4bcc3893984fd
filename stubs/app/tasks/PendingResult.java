// Stand-in for Play services' PendingResult (app.tasks internals, not served here): used only as a type.
package app.tasks;

public interface PendingResult {
}
