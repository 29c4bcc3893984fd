/*
 * Receives the initialization callback over binder and passes the decoded list to
 * onInitializationComplete, which subclasses must provide.
 */
package ads.bridge;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderStub
        implements InitializationCallback {
    public InitializationCallbackStub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
	public final boolean onTransact(int n, Parcel parcel, Parcel parcel2) {
        if (n == 1) {
            // Only code 1 is handled. The list is rebuilt element by element with
            // AdapterStatusParcel.CREATOR, and any other code returns false.
            ArrayList arrayList = parcel.createTypedArrayList(AdapterStatusParcel.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
            onInitializationComplete(arrayList);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
