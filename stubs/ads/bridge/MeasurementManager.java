// Stand-in for the mobile ads SDK's IMeasurementManager binder interface (ads.bridge internals, not served here).
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import wrapping.LocalObject;

public interface MeasurementManager extends IInterface {
    void initialize(LocalObject caller, AppMeasurementImpl client) throws RemoteException;
}
