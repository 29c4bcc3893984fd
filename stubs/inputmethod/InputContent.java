// Stand-in for androidx.core's InputContentInfoCompat (inputmethod copy internals).
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContent {
    public final Impl impl;

    public InputContent(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        void requestPermission();

        /** The platform InputContentInfo. */
        Object getInputContentInfo();

        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();
    }
}
