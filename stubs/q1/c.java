// Stand-in for androidx.vectordrawable's Animatable2Compat.AnimationCallback (obfuscated q1.c).
package q1;

import android.graphics.drawable.Drawable;

public abstract class c {
    /** Told when the drawable's animation has ended. */
    public abstract void a(Drawable drawable);
}
