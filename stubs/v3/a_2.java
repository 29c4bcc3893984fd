// Stand-in for Play services' IObjectWrapper (obfuscated v3.a_2, not served here).
package v3;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
