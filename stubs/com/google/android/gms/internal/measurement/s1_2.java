// Stand-in for one of the measurement SDK's queued tasks (obfuscated s1_2, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

public class s1_2 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public s1_2(z1_2 core, String origin, String name, Object value) {
        this.args = new Object[]{core, origin, name, value};
    }
}
