/*
 * Answers ad event calls without acting on them: each override ignores its arguments and returns
 * at once, so the object can fill any slot that needs an ad event callback.
 */
package app.ads;

import ads.bridge.AdEventStub;
import ads.bridge.AdOptionsParcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class EmptyAdCallback extends AdEventStub {

  @Override
  public final void setOptions(AdOptionsParcel options)  {

  }

  @Override
  public final void onResult(ObjectWrapper view, int width)  {

  }

  @Override
  public final void onAdEvent(ObjectWrapper view, String event)  {

  }

  @Override
  public final void onPause(ObjectWrapper view)  {

  }

  @Override
  public final void onResume(ObjectWrapper view)  {

  }

  @Override
  public final synchronized void onDestroy(ObjectWrapper view)  {

  }

  @Override
  public final IObjectWrapper getNativeAd(String id)  {
    // No native ad is ever supplied, so callers get null for any id.
    return null;
  }

  @Override
  public final void setAdListener(IObjectWrapper adListener) {

  }

}
