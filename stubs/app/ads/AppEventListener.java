// Stand-in for the mobile ads SDK's IAppEventListener binder interface (app.ads internals, not served here).
package app.ads;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String info);
}
