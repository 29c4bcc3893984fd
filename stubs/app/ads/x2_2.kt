// Stand-in for the mobile ads SDK's internal AdListener wrapper (obfuscated name as the caller uses it; not served here).
package app.ads

import com.google.android.gms.ads.AdListener

class x2_2(@JvmField val listener: AdListener)
