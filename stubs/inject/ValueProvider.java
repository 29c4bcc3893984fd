// Stand-in for the SDKs' component provider (inject internals, not served here).
package inject;

public interface ValueProvider {
    Object get();
}
