package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = q3.b_2.m(parcel);
        Bundle bundle = null;
        AdInfo adInfo = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        long j = 0;
        String str5 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0001':
                    str5 = q3.b_2.c(parcel, readHeader);
                    break;
                case '\u0002':
                    j = q3.b_2.j(parcel, readHeader);
                    break;
                case '\u0003':
                    adInfo = q3.b_2.b(parcel, readHeader, AdInfo.CREATOR);
                    break;
                case '\u0004':
                    bundle = q3.b_2.a(parcel, readHeader);
                    break;
                case '\u0005':
                    str4 = q3.b_2.c(parcel, readHeader);
                    break;
                case '\u0006':
                    str3 = q3.b_2.c(parcel, readHeader);
                    break;
                case '\u0007':
                    str2 = q3.b_2.c(parcel, readHeader);
                    break;
                case '\b':
                    str = q3.b_2.c(parcel, readHeader);
                    break;
                default:
                    q3.b_2.l(parcel, readHeader);
                    break;
            }
        }
        q3.b_2.f(parcel, validateObjectHeader);
        return new AdapterResponseInfo(str5, j, adInfo, bundle, str4, str3, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdapterResponseInfo[i];
    }
}
