// Stand-in for the mobile ads SDK's ad event callback base (ads.bridge internals, not served here).
package ads.bridge;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class AdEventStub {
    public abstract void setOptions(AdOptionsParcel options);

    public abstract void onResult(ObjectWrapper view, int width);

    public abstract void onAdEvent(ObjectWrapper view, String event);

    public abstract void onPause(ObjectWrapper view);

    public abstract void onResume(ObjectWrapper view);

    public abstract void onDestroy(ObjectWrapper view);

    public abstract IObjectWrapper getNativeAd(String id);

    public abstract void setAdListener(IObjectWrapper listener);
}
