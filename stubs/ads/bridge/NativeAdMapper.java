// Stand-in for the mobile ads SDK's unified native ad mapper binder interface (ads.bridge internals, not served here).
package ads.bridge;

import android.os.RemoteException;

import java.util.List;

import wrapping.RemoteObject;

public interface NativeAdMapper {
    List<Object> getImages() throws RemoteException;

    List<Object> getMuteReasons() throws RemoteException;

    NativeAdImageInterface getIcon() throws RemoteException;

    Object getAttribution() throws RemoteException;

    void destroy() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getPrice() throws RemoteException;

    String getStore() throws RemoteException;

    /** The media content handle, or null. */
    Object getMediaContent() throws RemoteException;

    /** The star rating, or -1.0 when there is none. */
    double getStarRating() throws RemoteException;

    RemoteObject getWrappedAd() throws RemoteException;
}
