package app.ads;

import ads.bridge.AdEventStub;
import ads.bridge.AdOptionsParcel;

/**
 * Every event is accepted and ignored.
 */
public final class EmptyAdCallback extends AdEventStub {

  @Override
  public final void setOptions(AdOptionsParcel options)  {

  }

  @Override
  public final void onResult(v3.b_2 admobWebView, int width)  {

  }

  @Override
  public final void onAdEvent(v3.b_2 admobWebView, String event)  {

  }

  @Override
  public final void onPause(v3.b_2 admobWebView)  {

  }

  @Override
  public final void onResume(v3.b_2 admobWebView)  {

  }

  @Override
  public final synchronized void onDestroy(v3.b_2 admobWebView)  {

  }

  /**
   * This is always null, so callers get no native ad from this callback.
   */
  @Override
  public final v3.a_2 getNativeAd(String success)  {
    return null;
  }

  @Override
  public final void setAdListener(v3.a_2 adListener) {

  }

}
