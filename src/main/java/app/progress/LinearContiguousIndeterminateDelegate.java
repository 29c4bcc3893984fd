/*
 * Runs a looping three-part indeterminate animation. A 333 ms ObjectAnimator repeatedly sets
 * fraction through FRACTION_PROPERTY. Its setter writes six positions into the base float array b,
 * can shift the colors in the int array c once after a reset, and then invalidates the
 * IndeterminateDrawable held in a. i() builds the animator once, resets colors and starts it; c()
 * cancels it, and f() only resets colors.
 */
package app.progress;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.google.android.material.color.MaterialColors;

import java.util.Arrays;

public final class LinearContiguousIndeterminateDelegate extends i.b_2 {
    /**
     * ObjectAnimator reads the value through get and writes through set; all drawing state is
     * derived inside set from the new fraction.
     */
    public static final Property FRACTION_PROPERTY =
            new Property(Float.class, "animationFraction") {
                public final Object get(Object object) {
                    return ((LinearContiguousIndeterminateDelegate) object).fraction;
                }

                public final void set(Object object, Object value) {
                    LinearContiguousIndeterminateDelegate delegate = (LinearContiguousIndeterminateDelegate) object;
                    float f = (Float) value;
                    delegate.fraction = f;
                    // Truncates to whole milliseconds of the 333 ms cycle, so f = 1 gives 333.
                    int playtime = (int) (f * 333);
                    float[] indicatorFractions = (float[]) delegate.b;
                    // Indices 0 and 5 stay pinned at 0 and 1, and the interior values are written
                    // in equal pairs, 1 with 2 and 3 with 4.
                    indicatorFractions[0] = 0;
                    // Both pairs sample a 667 ms curve, 333 ms apart, since 0.49925038 is 333/667.
                    // At f = 0.5 the playtime is 166 and the inputs are 0.249 and 0.748.
                    indicatorFractions[1] = indicatorFractions[2] = delegate.interpolator.getInterpolation((float) playtime / 667);
                    indicatorFractions[3] = indicatorFractions[4] = delegate.interpolator.getInterpolation((float) playtime / 667 + 0.49925038F);

                    indicatorFractions[5] = 1;
                    // The color shift runs at most once per reset, because restarting is set only
                    // by resetColors and cleared right after the shift; it is skipped while
                    // indicatorFractions[3] has reached 1.
                    if (delegate.restarting && indicatorFractions[3] < 1) {
                        int[] indicatorColors = (int[]) delegate.c;
                        // Colors move down one slot, 1 to 2 and then 0 to 1, before slot 0 takes
                        // the spec color at colorIndex; reversing these steps would overwrite a
                        // color before it is copied.
                        indicatorColors[2] = indicatorColors[1];
                        indicatorColors[1] = indicatorColors[0];
                        indicatorColors[0] =
                                MaterialColors.compositeARGBWithAlpha(
                                        delegate.spec.c_3[delegate.colorIndex],
                                        ((IndeterminateDrawable) delegate.a).s);
                        delegate.restarting = false;
                    }
                    ((IndeterminateDrawable) delegate.a).invalidateSelf();
                }
            };

    public ObjectAnimator animator;
    public final LinearIndicatorSpec spec;
    /**
     * Starts at 1 because resetColors already fills every slot with color 0, and resetColors sets
     * it back to 1.
     */
    public int colorIndex = 1;
    public boolean restarting;
    public float fraction;
    public final FastOutSlowInInterpolator interpolator;

    public LinearContiguousIndeterminateDelegate(LinearIndicatorSpec linearIndicatorSpec) {
        super(3);
        this.spec = linearIndicatorSpec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void c() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void f() {
        resetColors();
    }

    @Override
    public final void g(Animatable2Compat.AnimationCallback callback) {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
        if (animator == null) {
            // Created lazily on the first call, and later calls restart the same animator.
            // setInterpolator(null) makes the timing linear, so the only easing comes from the
            // FastOutSlowIn curve inside the setter.
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0, 1});
            animator.setDuration(333);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(new LinearContiguousRepeatListener(this));
        }
        // Colors are reset before start so that the first frame begins from c_3[0] with restarting
        // set.
        resetColors();
        animator.start();
    }

    @Override
    public final void j() {
    }

    /**
     * Fills every slot of c with c_3[0] composited by MaterialColors.compositeARGBWithAlpha with
     * the drawable's s field. It also arms restarting so the next frame can shift in the color at
     * colorIndex.
     */
    public final void resetColors() {
        restarting = true;
        colorIndex = 1;
        Arrays.fill((int[]) c, MaterialColors.compositeARGBWithAlpha(spec.c_3[0], ((IndeterminateDrawable) a).s));
    }
}
