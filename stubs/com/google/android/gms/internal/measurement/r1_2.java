// Stand-in for one of the measurement SDK's queued tasks (obfuscated r1_2, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class r1_2 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public r1_2(z1_2 core, String origin, String name, Bundle params, boolean flag) {
        this.args = new Object[]{core, origin, name, params, flag};
    }
}
