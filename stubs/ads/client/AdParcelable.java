// Stand-in for the mobile ads SDK's ad error parcel (ads.client internals, not served here).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelable implements Parcelable {
    public static final Parcelable.Creator<AdParcelable> CREATOR = new Parcelable.Creator<AdParcelable>() {
        @Override
        public AdParcelable createFromParcel(Parcel parcel) {
            return new AdParcelable(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public AdParcelable[] newArray(int size) {
            return new AdParcelable[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;

    public AdParcelable(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeString(domain);
    }
}
