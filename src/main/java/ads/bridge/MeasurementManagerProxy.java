/*
 * Sends the initialize call of the measurement manager interface over binder under transaction
 * code 2, writing two interfaces and reading no result.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapping.LocalObject;

public final class MeasurementManagerProxy extends ProxyBase implements MeasurementManager {
   public MeasurementManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager", 0);
   }

   @Override
   public final void initialize(LocalObject caller, AppMeasurementImpl client) throws RemoteException {
      Parcel data = this.obtainParcel();
      // caller is written first and client second. Reordering these writes would swap which
      // argument the receiving side reads first.
      ParcelUtil.writeStrongInterface(data, caller);
      ParcelUtil.writeStrongInterface(data, client);
      this.transactAndRecycle(data, 2);
   }
}
