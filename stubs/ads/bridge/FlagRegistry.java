// Stand-in for the mobile ads SDK's flag registry (ads.bridge internals, not served here): no flags are defined here.
package ads.bridge;

public final class FlagRegistry {
}
