/*
 * Reports a failed mediation ad load to a MediationAdapterListener. onAdFailedToLoad logs the
 * adapter class with the error's code, message and domain, then notifies the listener through
 * three calls.
 */
package ads.bridge;

import android.os.RemoteException;

import adbase.AdEvent;
import mediation.Provider;

public final class MediationLoadReporter
implements Provider {
public final MediationAdapterListener listener;
public final MediationAdapterHolder adapter;

public MediationLoadReporter(MediationAdapterHolder adapter, MediationAdapterListener listener) {
  this.adapter = adapter;
  this.listener = listener;
}

@Override
public final void onAdFailedToLoad(AdEvent adError) {
    int code = adError.code;
    String msg = adError.message;
    try {
        AdLog.log(adapter.mediationAdapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + msg + ". ErrorDomain = " + adError.domain);
        // The listener calls run in this order: error parcel, then code with message, then code
        // alone. A RemoteException from one skips the rest and is only logged.
        this.listener.onAdFailedToLoadWithError(adError.toParcel());
        this.listener.onAdFailedToLoadWithMessage(code, msg);
        this.listener.onAdFailedToLoadWithCode(code);
        return;
    }
    catch (RemoteException remoteException) {
        AdLog.logException("", remoteException);
        return;
    }
}
}
