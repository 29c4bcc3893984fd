// Stand-in for the SDKs' component-factory interface (bridge internals, not served here).
package bridge;

public interface EventListener {
    Object getTarget(DependencyContainer container);
}
