/*
 * Receives app-event calls over Binder and hands the two strings of each call to the listener held
 * by the delegate, then writes a no-exception reply.
 */
package app.ads;

import android.os.Parcel;

import ads.bridge.AppEventDelegate;
import ads.bridge.BinderStub;
import ads.bridge.ParcelUtil;

public abstract class AppEventListenerStub extends BinderStub implements AppEventListener {
  public static final int TRANSACTION_appEvent = 0;

  public AppEventListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAppEventListener");
  }


  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
    // Any code other than 1 returns false, so Binder treats the transaction as unhandled.
    if (i != 1) return false;
    String readString = parcel.readString();
    String readString2 = parcel.readString();
    ParcelUtil.enforceNoData(parcel);
    ((AppEventDelegate) this).listener.onAppEvent(readString, readString2);
    parcel2.writeNoException();
    return true;
  }
}
