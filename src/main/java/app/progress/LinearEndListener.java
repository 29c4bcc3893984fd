/*
 * Listens for the end of a LinearIndeterminateDelegate's one-shot end animator. When it finishes,
 * it cancels the delegate's looping animator and reports the end to the callback stored by g,
 * passing the delegate's drawable.
 */
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class LinearEndListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDelegate delegate;

    public LinearEndListener(LinearIndeterminateDelegate _delegate) {
        delegate = _delegate;
    }

    public final void onAnimationEnd(Animator _animation) {
        super.onAnimationEnd(_animation);
        delegate.c();
        Animatable2Compat.AnimationCallback callback = delegate.endCallback;
        // No callback fires if g was never called or if j has since cleared it.
        if (callback != null) { callback.onAnimationEnd((IndeterminateDrawable) delegate.a); }
    }
}
