// Stand-in for the mobile ads SDK's mediation adapter listener binder interface (ads.bridge internals, not served here).
package ads.bridge;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdFailedToLoadWithError(Object error) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoadWithCode(int code) throws RemoteException;
}
