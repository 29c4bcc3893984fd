// Stand-in for the mobile ads SDK's IVideoController binder interface (app.ads internals, not served here).
package app.ads;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);
}
