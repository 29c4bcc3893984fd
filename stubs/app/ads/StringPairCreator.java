// Stand-in for the mobile ads SDK's creator of the key/value parcel (app.ads internals, not served here).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator<StringPairParcel> {
    @Override
    public StringPairParcel createFromParcel(Parcel parcel) {
        int end = q3.b_2.m(parcel);
        String key = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    key = q3.b_2.c(parcel, header);
                    break;
                case 2:
                    value = q3.b_2.c(parcel, header);
                    break;
                default:
                    q3.b_2.l(parcel, header);
                    break;
            }
        }
        q3.b_2.f(parcel, end);
        return new StringPairParcel(key, value);
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
