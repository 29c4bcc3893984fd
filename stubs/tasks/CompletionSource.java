// Stand-in for Play services' TaskCompletionSource (tasks internals, not served here): completes once.
package tasks;

public final class CompletionSource implements Operation {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Already completed");
        }
        complete = true;
        result = value;
    }

    public synchronized void setException(Exception error) {
        if (complete) {
            throw new IllegalStateException("Already completed");
        }
        complete = true;
        exception = error;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        // This returns null for an unfinished or failed operation, while Play services' Task
        // throws IllegalStateException or RuntimeExecutionException.
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
