// Stand-in for Play services' SuccessContinuation (tasks internals, not served here).
package tasks;

public interface TaskChain {
    Operation createRequest(Object value);
}
