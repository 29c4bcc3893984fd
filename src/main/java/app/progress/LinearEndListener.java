package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LinearEndListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDelegate delegate;

    public LinearEndListener(LinearIndeterminateDelegate _delegate) {
        delegate = _delegate;
    }

    /**
     * Attached only to the end animator. It stops the loop, then reports to the callback unless
     * j() has cleared it.
     */
    public final void onAnimationEnd(Animator _animation) {
        super.onAnimationEnd(_animation);
        LinearIndeterminateDelegate delegate = this.delegate;
        delegate.c();
        q1.c callback = delegate.endCallback;
        if (callback != null) { callback.a((IndeterminateDrawable) delegate.a); }
    }
}
