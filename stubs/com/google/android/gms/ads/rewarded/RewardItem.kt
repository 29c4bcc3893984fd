// Stand-in for the mobile ads SDK's RewardItem (not served here).
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
    val type: String
}
