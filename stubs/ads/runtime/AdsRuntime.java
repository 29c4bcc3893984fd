// Stand-in for the mobile ads SDK's runtime singleton (ads.runtime internals, not served here).
package ads.runtime;

import ads.bridge.FlagSource;
import ads.bridge.FlagStore;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final FlagStore flagStore = new FlagStore();
    public final FlagSource flagSource = new FlagSource();

    private AdsRuntime() {
    }
}
