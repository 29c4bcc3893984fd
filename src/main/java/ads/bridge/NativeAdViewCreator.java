/*
 * Declares a binder interface whose single method takes three LocalObject values and returns an
 * IBinder.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;

import wrapping.LocalObject;

public interface NativeAdViewCreator
        extends IInterface {
    IBinder    createNativeAdView(LocalObject first, LocalObject second, LocalObject third);
}
