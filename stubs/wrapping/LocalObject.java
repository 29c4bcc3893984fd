// Stand-in for Play services' ObjectWrapper (wrapping.LocalObject): wraps a local object for a binder call.
package wrapping;

public final class LocalObject<T> extends RemoteObject.Stub {
    private final T value;

    public LocalObject(T value) {
        this.value = value;
    }

    /** The wrapped object, or null when the wrapper is not local to this process. */
    public static Object unwrap(RemoteObject wrapper) {
        if (wrapper instanceof LocalObject) {
            return ((LocalObject<?>) wrapper).value;
        }
        return null;
    }
}
