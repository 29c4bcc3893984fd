// Stand-in for the mobile ads SDK's flag registry holder (ads.bridge internals, not served here).
package ads.bridge;

public final class Flags {
    public static final FlagRegistry registry = new FlagRegistry();

    private Flags() {
    }
}
