// Stand-in for Play services' DynamiteModule (not served here): no module can be loaded.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** The version policy "prefer the remote module". */
    public static final Object b = new Object();

    private DynamiteModule() {
    }

    /** Always fails: no Play services modules are present here. */
    public static DynamiteModule load(Context context, Object versionPolicy, String moduleId) throws LoadingException {
        throw new LoadingException("Module not available: " + moduleId);
    }

    public IBinder instantiate(String className) {
        return null;
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
