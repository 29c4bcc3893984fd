// Stand-in for one of the measurement SDK's queued tasks (obfuscated e1_2, not served here): holds its arguments.
package com.google.android.gms.internal.measurement;

import android.app.Activity;

public class e1_2 {
    /** The constructor arguments, in order. */
    public final Object[] args;

    public e1_2(z1_2 core, Activity activity, String screenName, String screenClass) {
        this.args = new Object[]{core, activity, screenName, screenClass};
    }
}
