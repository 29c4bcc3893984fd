// Stand-in for one of the measurement SDK's queued tasks (obfuscated b1_2, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b1_2 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public b1_2(z1_2 core, Bundle bundle, int kind) {
        this.args = new Object[]{core, bundle, kind};
    }
}
