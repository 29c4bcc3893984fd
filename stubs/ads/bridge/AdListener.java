// Stand-in for the mobile ads SDK's IAdListener binder interface (ads.bridge internals, not served here).
package ads.bridge;

import android.os.RemoteException;

public interface AdListener {
    void onFailure(Object error) throws RemoteException;
}
