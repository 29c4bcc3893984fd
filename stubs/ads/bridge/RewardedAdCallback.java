// Stand-in for the mobile ads SDK's IRewardedAdCallback binder interface (ads.bridge internals, not served here).
package ads.bridge;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface {
}
