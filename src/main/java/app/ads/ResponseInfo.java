/*
 * Declares the queries a caller can make about an ad response; ResponseInfoProxy answers them over
 * Binder.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface ResponseInfo extends IInterface {
  Bundle getExtras();

  String getResponseId();

  AdapterResponseInfo getLoadedAdapter();

  String getMediationAdapterClassName();

  ArrayList getAdapterResponses();


}
