/*
 * Reacts to a settings-manager failure by logging it and posting a DelayedRunnable, built with 1
 * and this object, to the main-thread handler. That work therefore runs later on the handler's
 * thread rather than inside onSettingsFailed. The request, consent and error-message calls do
 * nothing.
 */
package app.ads;

import ads.bridge.AdLog;
import ads.bridge.AdRequestInput;
import ads.bridge.InitializationCallback;
import ads.bridge.MainThreadHolder;
import tasks.DelayedRunnable;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SettingsFailureCallback extends BaseSettingsCallback {
  public InitializationCallback callback;

  @Override
  public final void onSettingsFailed() {
    AdLog.log("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
    MainThreadHolder.handler.post(new DelayedRunnable(1, this));
  }

  @Override
  public final void onAdRequest(AdRequestInput request) {

  }

  @Override
  public final void onUserConsent(ObjectWrapper bundle) {

  }

  @Override
  public final void onErrorMessage(String message) {

  }

  @Override
  public final void setCallback(AdsCallback callback) {
    this.callback = callback;
  }


}
