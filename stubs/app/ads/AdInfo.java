// Stand-in for the mobile ads SDK's AdError parcel (app.ads internals, not served here).
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdInfo> CREATOR = new AdInfoCreator();

    public final int code;
    public final String message;
    public final String domain;
    public final AdInfo cause;
    public final IBinder responseInfo;

    public AdInfo(int code, String message, String domain, AdInfo cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    /** Field ids match AdInfoCreator. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeString(parcel, 2, message);
        SafeParcelWriter.writeString(parcel, 3, domain);
        SafeParcelWriter.writeParcelable(parcel, 4, cause, flags);
        SafeParcelWriter.writeIBinder(parcel, 5, responseInfo);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
