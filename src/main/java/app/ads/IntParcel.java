/*
 * Wraps one int so it can cross a process boundary as a safe parcel. writeToParcel stores the
 * value under field id 2, which IntParcelCreator reads back, so an IntParcel(7) comes back with
 * value 7.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntParcel> CREATOR = new IntParcelCreator();

    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
