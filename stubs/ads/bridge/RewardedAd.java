// Stand-in for the mobile ads SDK's IRewardedAd binder interface (ads.bridge internals, not served here); also the IRewardedAd name.
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import adsclient.AdRequestParcel;
import wrapping.LocalObject;

public interface RewardedAd extends IInterface {
    void setCallback(RewardedAdCallback callback) throws RemoteException;

    void show(LocalObject activity) throws RemoteException;

    void loadAd(AdRequestParcel request, RewardedAdLoadCallback callback) throws RemoteException;
}
