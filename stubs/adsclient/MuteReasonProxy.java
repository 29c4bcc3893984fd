// Stand-in for the mobile ads SDK's IMuteThisAdReason binder proxy (adsclient internals, not served here).
package adsclient;

import android.os.IBinder;

import ads.bridge.ProxyBase;

public final class MuteReasonProxy extends ProxyBase implements MuteReasonInterface {
    public MuteReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }
}
