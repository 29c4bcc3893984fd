// Stand-in for the mobile ads SDK's INativeAdImage binder interface (ads.bridge internals, not served here).
package ads.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import wrapping.RemoteObject;

public interface NativeAdImageInterface extends IInterface {
    /** The image's drawable, wrapped. */
    RemoteObject getDrawable() throws RemoteException;
}
