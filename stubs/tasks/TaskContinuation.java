// Stand-in for Play services' Continuation (tasks internals, not served here).
package tasks;

public interface TaskContinuation {
    Object onTaskComplete(Operation task);
}
