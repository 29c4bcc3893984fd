// Stand-in for the mobile ads SDK's adapter status parcel (ads.bridge internals, not served here).
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

/** One mediation adapter's initialization state: its class name, readiness and a description. */
public final class AdapterStatusParcel implements Parcelable {
    public static final Parcelable.Creator<AdapterStatusParcel> CREATOR = new Parcelable.Creator<AdapterStatusParcel>() {
        @Override
        public AdapterStatusParcel createFromParcel(Parcel parcel) {
            return new AdapterStatusParcel(parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public AdapterStatusParcel[] newArray(int size) {
            return new AdapterStatusParcel[size];
        }
    };

    public final String adapterClass;
    public final boolean ready;
    public final String description;

    public AdapterStatusParcel(String adapterClass, boolean ready, String description) {
        this.adapterClass = adapterClass;
        this.ready = ready;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adapterClass);
        parcel.writeInt(ready ? 1 : 0);
        parcel.writeString(description);
    }
}
