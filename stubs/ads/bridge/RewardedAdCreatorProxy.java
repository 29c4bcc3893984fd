// Stand-in for the mobile ads SDK's IRewardedAdCreator binder proxy (ads.bridge internals, not served here).
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public class RewardedAdCreatorProxy extends ProxyBase {
    public RewardedAdCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 0);
    }

    public IBinder newRewardedAdBinder(ObjectWrapper context, String adUnitId, AdRequestData request) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, context);
        data.writeString(adUnitId);
        ParcelUtil.writeParcelable(data, request);
        Parcel reply = transactForReply(data, 1);
        IBinder ad = reply.readStrongBinder();
        reply.recycle();
        return ad;
    }
}
