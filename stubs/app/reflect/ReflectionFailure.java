// Stand-in for a reflection failure type of the library copies (app.reflect internals, not served here).
package app.reflect;

public class ReflectionFailure extends RuntimeException {
    public ReflectionFailure(Throwable cause) {
        super(cause);
    }
}
