package app.ads.view

import com.google.android.gms.ads.VideoController

/**
 * Video lifecycle callbacks of a native ad; nothing is done on any of them.
 */
internal class VideoCallback : VideoController.VideoLifecycleCallbacks()
