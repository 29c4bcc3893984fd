// Stand-in for the measurement SDK's AppMeasurementDynamiteService (not served here): used only as a type.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
