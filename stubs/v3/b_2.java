// Stand-in for Play services' ObjectWrapper (obfuscated v3.b_2, not served here): wraps a local object.
package v3;

import ads.bridge.BinderStub;

public final class b_2<T> extends BinderStub implements a_2 {
    public final T value;

    public b_2(T value) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = value;
    }
}
