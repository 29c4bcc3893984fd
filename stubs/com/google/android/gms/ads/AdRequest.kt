// Stand-in for the mobile ads SDK's AdRequest and AdRequest.Builder (not served here).
package com.google.android.gms.ads

class AdRequest(builder: Builder) {
    class Builder
}
