// Stand-in for Play services' ObjectWrapper (not served here): wraps a local object.
package com.google.android.gms.dynamic;

import ads.bridge.BinderStub;

public final class ObjectWrapper<T> extends BinderStub implements IObjectWrapper {
    public final T value;

    public ObjectWrapper(T value) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = value;
    }
}
