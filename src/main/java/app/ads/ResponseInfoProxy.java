/*
 * Answers ResponseInfo queries by calling a remote object over Binder. Each getter sends an empty
 * request under its own transaction code, reads one value from the reply, recycles the reply
 * parcel and returns the value it read before recycling.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

import ads.bridge.ParcelUtil;
import ads.bridge.ProxyBase;

public final class ResponseInfoProxy extends ProxyBase implements ResponseInfo {
  public ResponseInfoProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
  }

  @Override
  public final Bundle getExtras() {
    // Code 5 replies with a Bundle; it must be read before recycle, since a recycled parcel can be
    // reused elsewhere.
    Parcel query = transactForResult(obtainParcel(), 5);
    Bundle readParcelable = ParcelUtil.readParcelable(query, Bundle.CREATOR);
    query.recycle();
    return readParcelable;
  }

  @Override
  public final String getResponseId() {
    Parcel query = transactForResult(obtainParcel(), 2);
    String readString = query.readString();
    query.recycle();
    return readString;
  }

  @Override
  public final AdapterResponseInfo getLoadedAdapter() {
    // Code 4 replies with a single AdapterResponseInfo parcelable, decoded with that class's
    // CREATOR.
    Parcel query = transactForResult(obtainParcel(), 4);

    AdapterResponseInfo adapterResponseInfo = ParcelUtil.readParcelable(query, AdapterResponseInfo.CREATOR);
    query.recycle();
    return adapterResponseInfo;
  }

  @Override
  public final String getMediationAdapterClassName() {
    Parcel query = transactForResult(obtainParcel(), 1);
    String readString = query.readString();
    query.recycle();
    return readString;
  }

  @Override
  public final ArrayList getAdapterResponses() {
    Parcel query = transactForResult(obtainParcel(), 3);
    // Code 3 replies with a typed list, so each element is decoded with
    // AdapterResponseInfo.CREATOR.
    ArrayList createTypedArrayList = query.createTypedArrayList(AdapterResponseInfo.CREATOR);
    query.recycle();
    return createTypedArrayList;
  }


}
