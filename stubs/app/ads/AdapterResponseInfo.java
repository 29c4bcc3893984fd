// Stand-in for the mobile ads SDK's adapter response parcel (app.ads internals, not served here).
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdapterResponseInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdapterResponseInfo> CREATOR = new AdapterResponseCreator();

    public final String adapterClassName;
    public final long latencyMillis;
    public final AdInfo error;
    public final Bundle credentials;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public AdapterResponseInfo(String adapterClassName, long latencyMillis, AdInfo error, Bundle credentials,
                               String adSourceName, String adSourceId, String adSourceInstanceName,
                               String adSourceInstanceId) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    /** Field ids match AdapterResponseCreator. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, adapterClassName);
        SafeParcelWriter.writeLong(parcel, 2, latencyMillis);
        SafeParcelWriter.writeParcelable(parcel, 3, error, flags);
        SafeParcelWriter.writeBundle(parcel, 4, credentials);
        SafeParcelWriter.writeString(parcel, 5, adSourceName);
        SafeParcelWriter.writeString(parcel, 6, adSourceId);
        SafeParcelWriter.writeString(parcel, 7, adSourceInstanceName);
        SafeParcelWriter.writeString(parcel, 8, adSourceInstanceId);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
