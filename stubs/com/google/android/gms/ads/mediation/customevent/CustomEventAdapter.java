// Stand-in for the mobile ads SDK's CustomEventAdapter (not served here): used only as a type.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
