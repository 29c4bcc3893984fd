package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends q3.a_2 {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();

    public final String key;

    public final String value;

    public StringPairParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Key is written as field 1 and value as field 2; a reader must use the same ids to
        // recover each string.
        int beginObjectHeader = w5.b_2.a0(parcel, 20293);
        w5.b_2.T(parcel, 1, key);
        w5.b_2.T(parcel, 2, value);
        w5.b_2.k0(parcel, beginObjectHeader);
    }
}
