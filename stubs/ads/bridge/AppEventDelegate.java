// Stand-in for the mobile ads SDK's app event listener wrapper (ads.bridge internals, not served here).
package ads.bridge;

import app.ads.AppEventListener;
import app.ads.AppEventListenerStub;

/** Receives app events over binder and hands them to the wrapped listener. */
public final class AppEventDelegate extends AppEventListenerStub {
    public final AppEventListener listener;

    public AppEventDelegate(AppEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAppEvent(String name, String info) {
        listener.onAppEvent(name, info);
    }
}
