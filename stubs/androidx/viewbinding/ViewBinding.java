// Stand-in for AndroidX's androidx.viewbinding.ViewBinding interface (the artifact is not served here).
package androidx.viewbinding;

import android.view.View;

/**
 * A class holding the views of one layout.
 */
public interface ViewBinding {
    /**
     * The outermost view of the layout.
     */
    View getRoot();
}
