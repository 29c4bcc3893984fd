package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdapterResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle credentials = null;
        AdInfo error = null;
        String adSourceInstanceId = null;
        String adSourceInstanceName = null;
        String adSourceId = null;
        String adSourceName = null;
        long latencyMillis = 0;
        String adapterClassName = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0001':
                    adapterClassName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\u0002':
                    latencyMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case '\u0003':
                    error = SafeParcelReader.createParcelable(parcel, readHeader, AdInfo.CREATOR);
                    break;
                case '\u0004':
                    credentials = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case '\u0005':
                    adSourceName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\u0006':
                    adSourceId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\u0007':
                    adSourceInstanceName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\b':
                    adSourceInstanceId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AdapterResponseInfo(adapterClassName, latencyMillis, error, credentials, adSourceName, adSourceId, adSourceInstanceName, adSourceInstanceId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdapterResponseInfo[i];
    }
}
