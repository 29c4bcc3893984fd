/*
 * Extends the base progress indicator spec with the linear animation type and direction read from
 * theme attributes. The constructor reads both values, validates them through a(), and derives
 * isReversed. The attributes must be read before a() runs, because a() checks animationType.
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

import velnomex.hayk.app.R;

public final class LinearIndicatorSpec extends ProgressIndicatorSpec {
    public int animationType;
    public int indicatorDirection;
    public boolean isReversed;

    public LinearIndicatorSpec(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, R.styleable.LinearProgressIndicator, R.attr.linearProgressIndicatorStyle, R.style.Widget_MaterialComponents_LinearProgressIndicator);
        // If the attributes are absent, animationType defaults to 1 and indicatorDirection to 0;
        // the TypedArray is recycled once both are read.
        this.animationType = typedArray.getInt(R.styleable.LinearProgressIndicator_indeterminateAnimationType, 1);
        this.indicatorDirection = typedArray.getInt(R.styleable.LinearProgressIndicator_indicatorDirectionLinear, 0);
        typedArray.recycle();
        a();
        // Only a direction value of 1 counts as reversed.
        isReversed = (this.indicatorDirection == 1);
    }

    @Override
    public final void a() {
        // Type 0 is the contiguous animation. It rejects a positive b and fewer than three entries
        // in c_3, since LinearContiguousIndeterminateDelegate rotates colors through three slots.
        if (this.animationType == 0) {
            if (b > 0) {
                throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
            }
            if (this.c_3.length < 3) {
                throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
        }
    }
}
