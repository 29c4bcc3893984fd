package app.progress;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.color.MaterialColors;

import velnomex.hayk.app.R;

import java.util.Arrays;

public final class LinearIndeterminateDelegate extends i.b_2 {
    public static final Property FRACTION_PROPERTY =
            new Property(Float.class, "animationFraction") {
                public final Object get(Object object) {
                    return ((LinearIndeterminateDelegate) object).fraction;
                }

                public final void set(Object object, Object value) {
                    int offset;
                    LinearIndeterminateDelegate delegate = (LinearIndeterminateDelegate) object;
                    delegate.fraction = (Float) value;
                    // Converts the fraction into elapsed milliseconds within the 1800 ms cycle.
                    int playtime = (int) (delegate.fraction * 1800);
                    for (int index = 0; index < 4; index++) {
                        offset = LINE_OFFSETS[index];
                        int durationMs = LINE_DURATIONS[index];
                        // Each entry's local progress starts at its offset and spans its duration.
                        // For example, index 0 at playtime 1500 gives (1500 - 1267) / 533 ≈ 0.437,
                        // and any playtime before 1267 gives a negative input.
                        float fraction = (float) (playtime - offset) / durationMs;
                        // Clamping keeps each stored position within 0 to 1 whatever the
                        // interpolator returns for inputs outside that range. For example, index 2
                        // at playtime 1500 has input (1500 - 333) / 850 ≈ 1.373.
                        float interpolation = delegate.lineInterpolators[index].getInterpolation(fraction);
                        ((float[]) delegate.b)[index] = Math.max(0, Math.min(1, interpolation));
                    }
                    // LinearRepeatListener sets this flag on each repeat, so colors change only at
                    // cycle boundaries, and both slots of c get the color at colorIndex.
                    if (delegate.needsColorUpdate) {
                        Arrays.fill((int[]) delegate.c, MaterialColors.compositeARGBWithAlpha(delegate.spec.c_3[delegate.colorIndex], ((IndeterminateDrawable) delegate.a).s));
                        delegate.needsColorUpdate = false;
                    }
                    ((IndeterminateDrawable) delegate.a).invalidateSelf();
                }
            };

    public final Interpolator[] lineInterpolators;
    public ObjectAnimator animator;
    /**
     * Set by g, cleared by j, and read by LinearEndListener when endAnimator finishes.
     */
    public Animatable2Compat.AnimationCallback endCallback;
    /**
     * One-shot animator that h uses to finish the current cycle rather than stopping mid-sweep; it
     * writes the same FRACTION_PROPERTY as animator.
     */
    public ObjectAnimator endAnimator;
    // Duration in ms of each line's head and tail animation
    public static final int[] LINE_DURATIONS = new int[]{533, 567, 850, 750};
    // Start delay in ms of each line's head and tail animation
    public static final int[] LINE_OFFSETS = new int[]{1267, 1000, 333, 0};

    public final LinearIndicatorSpec spec;
    /**
     * LinearRepeatListener advances this index, wrapping at the number of spec colors.
     */
    public int colorIndex = 0;
    public boolean needsColorUpdate;
    public float fraction;

    public LinearIndeterminateDelegate(Context context, LinearIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        this.lineInterpolators = new Interpolator[]{
                AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator),
                AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator),
                AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator)

        };
        endCallback = null;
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
        endCallback = callback;
    }

    @Override
    public final void h() {
        // Does nothing until i() has created endAnimator.
        if (endAnimator == null) return;
        // A running end animation is left alone, so repeated calls do not restart it.
        if (!endAnimator.isRunning()) {
            // The loop is cancelled first so that the two animators never write fraction at the
            // same time.
            c();
            // If the drawable is not visible, nothing starts, so LinearEndListener does not run
            // and the callback is not fired.
            if (((IndeterminateDrawable) a).isVisible()) {
                // Keeps the same speed from the current point: the duration is the remaining share
                // of 1800 ms. For example, a fraction of 0.25 animates from 0.25 to 1 over 1350
                // ms.
                endAnimator.setFloatValues(this.fraction, 1.0F);
                endAnimator.setDuration((long) ((1.0F - this.fraction) * 1800.0F));
                endAnimator.start();
            }

        }
    }

    @Override
    public final void i() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0, 1});
            animator.setDuration(1800);
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(new LinearRepeatListener(this));
        }

        if (endAnimator == null) {
            // Only an end value is given here, because h sets the actual start value before every
            // run.
            endAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{1});
            endAnimator.setDuration(1800);
            endAnimator.setInterpolator(null);
            endAnimator.addListener(new LinearEndListener(this));
        }
        // Colors are reset before start so that the first frame uses c_3[0].
        resetColors();
        animator.start();
    }

    @Override
    public final void j() {
        endCallback = null;
    }

    /**
     * Sets colorIndex to 0 and both slots of c to c_3[0], composited with the drawable's s field;
     * it leaves needsColorUpdate as it is.
     */
    public final void resetColors() {
        colorIndex = 0;
        int color = MaterialColors.compositeARGBWithAlpha(spec.c_3[0], ((IndeterminateDrawable) a).s);
        ((int[]) c)[0] = color;
        ((int[]) c)[1] = color;
    }
}
