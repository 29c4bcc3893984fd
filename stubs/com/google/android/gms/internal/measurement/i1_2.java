// Stand-in for one of the measurement SDK's queued tasks (obfuscated i1_2, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

public class i1_2 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public i1_2(z1_2 core, String adUnitId, int kind) {
        this.args = new Object[]{core, adUnitId, kind};
    }

    public i1_2(z1_2 core, m0_2 receiver, int kind) {
        this.args = new Object[]{core, receiver, kind};
    }
}
