// Stand-in for the measurement SDK's blocking result receiver (obfuscated m0_2, not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Nothing answers here, so every wait returns null. */
public class m0_2 {
    public m0_2() {
    }

    public Bundle y(long timeoutMillis) {
        return null;
    }

    public String K1(long timeoutMillis) {
        return null;
    }
}
