/*
 * Rebuilds an IntParcel from a safe parcel by scanning each field header up to the object's end,
 * keeping field 2 and skipping any other field.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 2 is absent, so a parcel with no fields yields IntParcel(0); if field
        // 2 appears twice, the last value wins.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            if (((char) readHeader) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new IntParcel(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntParcel[i];
    }
}
