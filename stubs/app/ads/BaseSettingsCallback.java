// Stand-in for the mobile ads SDK's settings manager callback base (app.ads internals, not served here).
package app.ads;

import ads.bridge.AdRequestInput;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class BaseSettingsCallback {
    public abstract void onSettingsFailed();

    public abstract void onAdRequest(AdRequestInput request);

    public abstract void onUserConsent(ObjectWrapper bundle);

    public abstract void onErrorMessage(String message);

    public abstract void setCallback(AdsCallback callback);
}
