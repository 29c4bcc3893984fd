// Stand-in for Play services' Tasks helpers (tasks internals, not served here).
package tasks;

public final class Operations {
    private Operations() {
    }

    /** An operation already completed with the value. */
    public static Operation forValue(Object value) {
        CompletionSource source = new CompletionSource();
        source.setResult(value);
        return source;
    }
}
