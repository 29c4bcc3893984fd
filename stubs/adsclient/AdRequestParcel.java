// Stand-in for the mobile ads SDK's ad request parcel (adsclient internals, not served here): carries no fields here.
package adsclient;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
