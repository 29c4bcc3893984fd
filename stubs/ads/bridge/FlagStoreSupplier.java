// Stand-in for the mobile ads SDK's flag store supplier (ads.bridge internals, not served here).
package ads.bridge;

public final class FlagStoreSupplier {
    public final FlagStore store;

    public FlagStoreSupplier(FlagStore store) {
        this.store = store;
    }
}
