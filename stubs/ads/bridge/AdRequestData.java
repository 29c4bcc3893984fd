// Stand-in for the mobile ads SDK's internal ad request (ads.bridge internals, not served here): carries no fields here.
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public class AdRequestData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
