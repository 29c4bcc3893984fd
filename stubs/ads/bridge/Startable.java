// Stand-in for the SDKs' one-shot initializer interface (ads.bridge internals, not served here).
package ads.bridge;

public interface Startable {
    Object initialize();
}
