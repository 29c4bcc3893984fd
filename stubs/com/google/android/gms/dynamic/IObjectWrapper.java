// Stand-in for Play services' IObjectWrapper (not served here).
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
