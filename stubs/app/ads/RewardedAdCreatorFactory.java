// Stand-in for the mobile ads SDK's rewarded ad creator (app.ads internals, not served here).
package app.ads;

import ads.bridge.AdRequestData;

public interface RewardedAdCreatorFactory {
    Object newRewardedAd(v3.b_2 context, String adUnitId, AdRequestData request);
}
