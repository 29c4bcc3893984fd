// Stand-in for Play services' AbstractSafeParcelable (obfuscated q3.a_2, not served here).
package q3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
