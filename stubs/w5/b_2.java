// Stand-in for Play services' SafeParcelWriter (obfuscated w5.b_2, not served here).
package w5;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the layout q3.b_2 reads; a null value is left out. */
public final class b_2 {
    private b_2() {
    }

    /** Starts a field whose size is filled in by k0; returns the position after the header. */
    public static int a0(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the field a0 started by writing its size. */
    public static void k0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void Q(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void T(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = a0(parcel, id);
        parcel.writeString(value);
        k0(parcel, start);
    }

    // The writers below serve the stand-in parcels (app.ads.AdInfo, AdapterResponseInfo).

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = a0(parcel, id);
        value.writeToParcel(parcel, flags);
        k0(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = a0(parcel, id);
        parcel.writeStrongBinder(value);
        k0(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = a0(parcel, id);
        parcel.writeBundle(value);
        k0(parcel, start);
    }
}
