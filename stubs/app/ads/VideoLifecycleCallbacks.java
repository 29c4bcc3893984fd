// Stand-in for the mobile ads SDK's IVideoLifecycleCallbacks binder interface (app.ads internals, not served here).
package app.ads;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
