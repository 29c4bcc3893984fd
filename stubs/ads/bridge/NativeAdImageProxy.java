// Stand-in for the mobile ads SDK's INativeAdImage binder proxy (ads.bridge internals, not served here).
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

import wrapping.RemoteObject;

public final class NativeAdImageProxy extends ProxyBase implements NativeAdImageInterface {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public RemoteObject getDrawable() {
        Parcel reply = transactForReply(obtainParcel(), 1);
        RemoteObject drawable = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return drawable;
    }
}
