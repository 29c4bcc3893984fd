// Stand-in for the mobile ads SDK's MediaContent (not served here).
package com.google.android.gms.ads

interface MediaContent {
    val videoController: VideoController?
}
