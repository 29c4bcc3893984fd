// Stand-in for the mobile ads SDK's INativeCustomTemplateAd binder interface (ads.bridge internals, not served here).
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import wrapping.RemoteObject;

public interface NativeCustomTemplateAd extends IInterface {
    RemoteObject getMediaView() throws RemoteException;

    String getTemplateId() throws RemoteException;

    boolean performClick(RemoteObject view) throws RemoteException;
}
