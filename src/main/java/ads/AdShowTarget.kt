/*
 * Names where an ad is shown: an interstitial over an Activity.
 */
package ads

import android.app.Activity

sealed class AdShowTarget {
  class InterstitialAdDisplay(val activity: Activity) : AdShowTarget()
}
