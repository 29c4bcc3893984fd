// Stand-in for the SDKs' component container (bridge internals, not served here): used only as a type.
package bridge;

public interface DependencyContainer {
}
