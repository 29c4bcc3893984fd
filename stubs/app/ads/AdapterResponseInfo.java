// Stand-in for the mobile ads SDK's adapter response parcel (app.ads internals, not served here).
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterResponseInfo extends q3.a_2 {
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
        int header = w5.b_2.a0(parcel, 20293);
        w5.b_2.T(parcel, 1, adapterClassName);
        w5.b_2.writeLong(parcel, 2, latencyMillis);
        w5.b_2.writeParcelable(parcel, 3, error, flags);
        w5.b_2.writeBundle(parcel, 4, credentials);
        w5.b_2.T(parcel, 5, adSourceName);
        w5.b_2.T(parcel, 6, adSourceId);
        w5.b_2.T(parcel, 7, adSourceInstanceName);
        w5.b_2.T(parcel, 8, adSourceInstanceId);
        w5.b_2.k0(parcel, header);
    }
}
