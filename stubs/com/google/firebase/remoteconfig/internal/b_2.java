// Stand-in for the remote-config SDK's fetch handler (obfuscated b_2, not served here) and its fetch response a_2.
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    private b_2() {
    }

    /** A fetch response: used only as a type. */
    public static final class a_2 {
    }
}
