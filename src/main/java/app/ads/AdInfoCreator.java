package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        IBinder responseInfo = null;
        AdInfo cause = null;
        String message = null;
        String domain = null;
        int code = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0001':
                    code = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case '\u0002':
                    message = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\u0003':
                    domain = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case '\u0004':
                    cause = SafeParcelReader.createParcelable(parcel, readHeader, AdInfo.CREATOR);
                    break;
                case '\u0005':
                    responseInfo = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AdInfo(code, message, domain, cause, responseInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdInfo[i];
    }
}
