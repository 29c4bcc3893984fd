// Stand-in for one of the measurement SDK's queued tasks (obfuscated f1_2, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public f1_2(z1_2 core, m0_2 receiver, int kind) {
        this.args = new Object[]{core, receiver, kind};
    }
}
