// Stand-in for a measurement SDK callback type (obfuscated w0_2, not served here): used only as a type.
package com.google.android.gms.internal.measurement;

public interface w0_2 {
}
