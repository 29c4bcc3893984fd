// Stand-in for Material's IndeterminateAnimatorDelegate (obfuscated i.b_2; package-private in Material, so not reachable).
package i;

import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Base of the indeterminate animation delegates: a holds the drawable being animated, b the
 * segment fractions (two per segment) and c the segment colors (one per segment).
 */
public abstract class b_2 {
    public Drawable a;
    public final Object b;
    public final Object c;

    public b_2(int segmentCount) {
        this.b = new float[segmentCount * 2];
        this.c = new int[segmentCount];
    }

    public abstract void c();

    public abstract void f();

    public abstract void g(Animatable2Compat.AnimationCallback callback);

    public abstract void h();

    public abstract void i();

    public abstract void j();

}
