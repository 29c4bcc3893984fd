// Stand-in for the mobile ads SDK's internal native-ad-loaded listener wrapper (obfuscated name as the caller uses it; not served here).
package ads.bridge

import com.google.android.gms.ads.nativead.NativeAd

class r3_2(@JvmField val onLoaded: (NativeAd) -> Unit)
