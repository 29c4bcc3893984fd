// Stand-in for Material's IndeterminateDrawable, reduced to what the progress delegates read.
package app.progress;

import android.graphics.drawable.Drawable;

public abstract class IndeterminateDrawable extends Drawable {
    /** Current alpha, 0..255, applied to the indicator colors. */
    public int s = 255;
}
