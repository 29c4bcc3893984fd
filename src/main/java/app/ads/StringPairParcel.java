/*
 * Carries a key string and a value string across processes as a safe parcel. writeToParcel stores
 * key under field id 1 and value under field id 2 inside one object header, so a reader must use
 * the same ids. StringPairParcel("a", "b") writes "a" as field 1 and "b" as field 2.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();

    public final String key;

    public final String value;

    public StringPairParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, key);
        SafeParcelWriter.writeString(parcel, 2, value);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
