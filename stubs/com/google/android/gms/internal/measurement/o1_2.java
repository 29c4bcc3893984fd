// Stand-in for one of the measurement SDK's queued tasks (obfuscated o1_2, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class o1_2 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public o1_2(z1_2 core, Bundle bundle, m0_2 receiver) {
        this.args = new Object[]{core, bundle, receiver};
    }
}
