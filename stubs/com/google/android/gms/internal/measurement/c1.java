// Stand-in for one of the measurement SDK's queued tasks (obfuscated c1, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class c1 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public c1(z1_2 core, String origin, String name, Bundle params) {
        this.args = new Object[]{core, origin, name, params};
    }
}
