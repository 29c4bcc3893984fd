// Stand-in for the mobile ads SDK's settings manager callback base (app.ads internals, not served here).
package app.ads;

import ads.bridge.AdRequestInput;

public abstract class BaseSettingsCallback {
    public abstract void onSettingsFailed();

    public abstract void onAdRequest(AdRequestInput request);

    public abstract void onUserConsent(v3.b_2 bundle);

    public abstract void onErrorMessage(String message);

    public abstract void setCallback(AdsCallback callback);
}
