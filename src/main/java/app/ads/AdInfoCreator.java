package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = q3.b_2.m(parcel);
        IBinder iBinder = null;
        AdInfo adInfo = null;
        String str = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0001':
                    i = q3.b_2.i(parcel, readHeader);
                    break;
                case '\u0002':
                    str = q3.b_2.c(parcel, readHeader);
                    break;
                case '\u0003':
                    str2 = q3.b_2.c(parcel, readHeader);
                    break;
                case '\u0004':
                    adInfo = q3.b_2.b(parcel, readHeader, AdInfo.CREATOR);
                    break;
                case '\u0005':
                    iBinder = q3.b_2.h(parcel, readHeader);
                    break;
                default:
                    q3.b_2.l(parcel, readHeader);
                    break;
            }
        }
        q3.b_2.f(parcel, validateObjectHeader);
        return new AdInfo(i, str, str2, adInfo, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdInfo[i];
    }
}
