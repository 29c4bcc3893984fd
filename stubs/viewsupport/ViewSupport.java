// Stand-in for androidx.core's ViewCompat.performReceiveContent (viewsupport copy internals).
package viewsupport;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    /** Returns what was not consumed: no receiver is set up here, so the whole payload. */
    public static Object performReceiveContent(View view, Object payload) {
        return payload;
    }
}
