/*
 * Adapts a NativeAdMapper to the NativeAd type by forwarding each getter to the mapper. The
 * constructor reads the images, mute reasons and icon once and stores them in fields. Text,
 * rating, media content and the wrapped ad are fetched from the mapper on every call. A
 * RemoteException is logged and turned into a null result or an empty or partial list, so callers
 * see nulls instead of exceptions.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import adsclient.MediaContentInfo;
import adsclient.MuteReasonInterface;
import adsclient.MuteReasonProxy;
import muting.MuteReason;
import com.google.android.gms.ads.nativead.NativeAd;
import wrapping.RemoteObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NativeAdWrapper
        extends NativeAd {
    /**
     * Filled by the constructor from the mapper's images. It stays empty if the mapper returns
     * null or the first remote call fails.
     */
    public final ArrayList images;
    /**
     * Filled by the constructor with MuteReason wrappers. It stays empty if the mapper returns
     * null or the call fails.
     */
    public final ArrayList muteReasons;

    public final NativeAdMapper nativeAd;
    public final NativeAdImage icon;

    public NativeAdWrapper(NativeAdMapper mapper) {
        this.images = new ArrayList();
        this.muteReasons = new ArrayList();
        this.nativeAd = mapper;
        try {
            NativeAdMapper adMapper = this.nativeAd;
            List<Object> list = adMapper.getImages();
            if (list != null) {
                Iterator<Object> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    // Entries that are not IBinder are skipped. For a binder, an INativeAdImage
                    // implementation found locally is used as is; otherwise a NativeAdImageProxy
                    // is built over the binder.
                    IBinder iBinder = object instanceof IBinder ? (IBinder) object : null;
                    NativeAdImageInterface image = null;
                    if (iBinder != null) {
                        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        image = local instanceof NativeAdImageInterface ? (NativeAdImageInterface) local : new NativeAdImageProxy(iBinder);
                    }
                    if (image == null) continue;
                    this.images.add(new NativeAdImage(image));
                }
            }
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
        }
        try {
            NativeAdMapper adMapper = this.nativeAd;
            List<Object> list = adMapper.getMuteReasons();
            if (list != null) {
                Iterator<Object> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    // Uses the same pattern as the image loop, with IMuteThisAdReason and
                    // MuteReasonProxy. Non-binder entries are dropped.
                    IBinder iBinder = object instanceof IBinder ? (IBinder) object : null;
                    MuteReasonInterface reason = null;
                    if (iBinder != null) {
                        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                        reason = local instanceof MuteReasonInterface ? (MuteReasonInterface) local : new MuteReasonProxy(iBinder);
                    }
                    if (reason == null) continue;
                    this.muteReasons.add(new MuteReason(reason));
                }
            }
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
        }
        // icon is final, so the icon is first read into a local variable. It stays null if
        // the mapper has none or the call fails.
        NativeAdImage image = null;
        try {
            NativeAdMapper adMapper = this.nativeAd;
            NativeAdImageInterface imageInterface = adMapper.getIcon();
            if (imageInterface != null) {
                image = new NativeAdImage(imageInterface);
            }
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
        }
        this.icon = image;
        try {
            // the created wrapper is not kept
            if (this.nativeAd.getAttribution() != null) {
	    	    // getAttribution is called twice: once for the null check and once to build the
	    	    // wrapper.
	    	    new AttributionInfo(this.nativeAd.getAttribution());
	    	}
	    }
	    catch (RemoteException remoteException) {
	        AdLog.logException("", remoteException);
	    }
    }

    @Override
    public final void destroy() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            // A failure is only logged, so the caller gets no signal that destroy did not reach
            // the mapper.
            adMapper.destroy();
            return;
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return;
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            // Returns null when the remote call fails, so null can mean either no advertiser or a
            // failed call. The other text getters behave the same way.
            return adMapper.getAdvertiser();
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            return adMapper.getBody();
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            return adMapper.getCallToAction();
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return null;
        }
    }

    @Override
    public final String getHeadline() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            return adMapper.getHeadline();
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return null;
        }
    }

    @Override
    public final MediaContentInfo getMediaContent() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            // getMediaContent is called twice on the mapper. A null from the mapper and a
            // RemoteException both lead to the null at the end.
            if (adMapper.getMediaContent() != null) {
                return new MediaContentInfo(adMapper.getMediaContent());
            }
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
        }
        return null;
    }

    @Override
    public final String getPrice() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            return adMapper.getPrice();
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            double d = adMapper.getStarRating();
            // A value of -1.0 from the mapper marks a missing rating and becomes null. Any other
            // value, for example 4.5, is boxed into a Double and returned.
            if (d == -1.0) {
                return null;
            }
            return d;
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return null;
        }
    }

    @Override
    public final String getStore() {
        try {
            NativeAdMapper adMapper = this.nativeAd;
            return adMapper.getStore();
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
            return null;
        }
    }

    @Override
    public final RemoteObject getWrappedAd() {
        // Starts as null so that a failed call returns null.
        RemoteObject wrappedAd = null;
        try {
            NativeAdMapper adMapper = this.nativeAd;
            wrappedAd = adMapper.getWrappedAd();
        }
        catch (RemoteException remoteException) {
            AdLog.logException("", remoteException);
        }
        return wrappedAd;
    }

    @Override
    public final NativeAdImage getIcon() {
        // Returns the icon read in the constructor without another remote call. It is null if the
        // mapper had no icon or the call failed.
        return this.icon;
    }
}
