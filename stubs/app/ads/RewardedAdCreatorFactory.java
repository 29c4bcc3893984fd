// Stand-in for the mobile ads SDK's rewarded ad creator (app.ads internals, not served here).
package app.ads;

import ads.bridge.AdRequestData;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface RewardedAdCreatorFactory {
    Object newRewardedAd(ObjectWrapper context, String adUnitId, AdRequestData request);
}
