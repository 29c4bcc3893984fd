// Stand-in for Material's repeat listener of the contiguous indeterminate delegate (not in the copied files).
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LinearContiguousRepeatListener extends AnimatorListenerAdapter {
    public final LinearContiguousIndeterminateDelegate delegate;

    public LinearContiguousRepeatListener(LinearContiguousIndeterminateDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Each loop moves on to the next spec color and arms the color shift in the delegate's setter.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        delegate.colorIndex = (delegate.colorIndex + 1) % delegate.spec.c_3.length;
        delegate.restarting = true;
    }
}
