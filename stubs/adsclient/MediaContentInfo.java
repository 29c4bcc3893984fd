// Stand-in for the mobile ads SDK's media content wrapper (adsclient internals, not served here).
package adsclient;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public final class MediaContentInfo implements MediaContent {
    public final Object content;

    public MediaContentInfo(Object content) {
        this.content = content;
    }

    /** No video is played here, so there is no controller. */
    @Override
    public VideoController getVideoController() {
        return null;
    }
}
