// Stand-in for the mobile ads SDK's native ad loaded listener (ads.nativead internals, not served here).
package ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdContract {
    private NativeAdContract() {
    }

    public interface LoadedListener {
        void onLoaded(NativeAd ad);
    }
}
