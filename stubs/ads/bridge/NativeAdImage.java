// Stand-in for the mobile ads SDK's native ad image wrapper (ads.bridge internals, not served here).
package ads.bridge;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import wrapping.LocalObject;

public final class NativeAdImage extends NativeAd.Image {
    public final NativeAdImageInterface image;

    public NativeAdImage(NativeAdImageInterface image) {
        this.image = image;
    }

    /** The drawable when the image lives in this process; null otherwise or when the call fails. */
    @Override
    public Drawable getDrawable() {
        try {
            Object drawable = LocalObject.unwrap(image.getDrawable());
            return drawable instanceof Drawable ? (Drawable) drawable : null;
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }
}
