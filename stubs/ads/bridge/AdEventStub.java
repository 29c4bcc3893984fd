// Stand-in for the mobile ads SDK's ad event callback base (ads.bridge internals, not served here).
package ads.bridge;

public abstract class AdEventStub {
    public abstract void setOptions(AdOptionsParcel options);

    public abstract void onResult(v3.b_2 view, int width);

    public abstract void onAdEvent(v3.b_2 view, String event);

    public abstract void onPause(v3.b_2 view);

    public abstract void onResume(v3.b_2 view);

    public abstract void onDestroy(v3.b_2 view);

    public abstract v3.a_2 getNativeAd(String id);

    public abstract void setAdListener(v3.a_2 listener);
}
