/*
 * Sends video lifecycle callbacks to a remote video controller over Binder.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import ads.bridge.ParcelUtil;
import ads.bridge.ProxyBase;

public final class VideoControllerProxy extends ProxyBase
    implements VideoController {
  public VideoControllerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
  }

  @Override
  public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeInterface(obtainParcel, videoLifecycleCallbacks);
    // Transaction 8 goes through transactOneway, so no reply parcel is read or recycled here.
    transactOneway(obtainParcel, 8);

  }
}
