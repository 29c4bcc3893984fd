/*
 * Client side of the rewarded ad binder interface, built on ProxyBase. Each method packs its
 * arguments into a parcel and sends it with transactAndRecycle, reading nothing back. The codes
 * are 1 for loadAd, 2 for setCallback and 5 for show.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import adsclient.AdRequestParcel;
import wrapping.LocalObject;

public final class RewardedAdProxy extends ProxyBase implements RewardedAd {
   public RewardedAdProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
   }

   @Override
   public final void setCallback(RewardedAdCallback callback) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeStrongInterface(data, callback);
      this.transactAndRecycle(data, 2);
   }

   @Override
   public final void show(LocalObject wrapped) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeStrongInterface(data, wrapped);
      this.transactAndRecycle(data, 5);
   }

   @Override
   public final void loadAd(AdRequestParcel request, RewardedAdLoadCallback callback) throws RemoteException {
      Parcel data = this.obtainParcel();
      // Under code 1 the request is written before the callback. Swapping these writes would
      // change which argument the receiving side reads first.
      ParcelUtil.writeParcelable(data, request);
      ParcelUtil.writeStrongInterface(data, callback);
      this.transactAndRecycle(data, 1);
   }
}
