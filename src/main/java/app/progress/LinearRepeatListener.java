/*
 * On each repeat of the 1800 ms loop, advances the delegate's color index, wrapping at the spec's
 * color count, and flags the setter to apply the new color on its next frame.
 */
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LinearRepeatListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDelegate delegate;

    public LinearRepeatListener(LinearIndeterminateDelegate _delegate) {
        delegate = _delegate;
    }

    public final void onAnimationRepeat(Animator _animation) {
        super.onAnimationRepeat(_animation);
        delegate.colorIndex++;
        // For example, with three colors an index of 2 becomes 3 and then wraps to 0.
        delegate.colorIndex %= delegate.spec.c_3.length;
        delegate.needsColorUpdate = true;
    }
}
