// Stand-in for the mobile ads SDK's AdError parcel (app.ads internals, not served here).
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdInfo extends q3.a_2 {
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
        int header = w5.b_2.a0(parcel, 20293);
        w5.b_2.Q(parcel, 1, code);
        w5.b_2.T(parcel, 2, message);
        w5.b_2.T(parcel, 3, domain);
        w5.b_2.writeParcelable(parcel, 4, cause, flags);
        w5.b_2.writeBinder(parcel, 5, responseInfo);
        w5.b_2.k0(parcel, header);
    }
}
