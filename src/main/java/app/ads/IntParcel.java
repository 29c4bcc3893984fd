package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcel extends q3.a_2 {

    public static final Parcelable.Creator<IntParcel> CREATOR = new IntParcelCreator();

    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = w5.b_2.a0(parcel, 20293);
        // The value travels as field 2, which is the only id IntParcelCreator reads.
        w5.b_2.Q(parcel, 2, this.value);
        w5.b_2.k0(parcel, beginObjectHeader);
    }
}
