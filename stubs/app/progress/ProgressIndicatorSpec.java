// Stand-in for Material's BaseProgressIndicatorSpec (its validation hook is package-private in Material).
package app.progress;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public abstract class ProgressIndicatorSpec {
    /** Corner radius of the track, in pixels. */
    public int b;
    /** Indicator colors. */
    public int[] c_3 = new int[]{Color.BLACK};

    public ProgressIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    /** Checks the spec; throws IllegalArgumentException when it cannot be drawn. */
    public abstract void a();
}
