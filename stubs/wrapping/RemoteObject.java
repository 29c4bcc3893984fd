// Stand-in for Play services' IObjectWrapper (wrapping.RemoteObject): an object handed across a binder.
package wrapping;

import android.os.IBinder;
import android.os.IInterface;

import ads.bridge.BinderStub;
import ads.bridge.ProxyBase;

public interface RemoteObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends BinderStub implements RemoteObject {
        public Stub() {
            super(DESCRIPTOR);
        }

        /** The local wrapper when the binder lives in this process, else a proxy; null for null. */
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy extends ProxyBase implements RemoteObject {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
