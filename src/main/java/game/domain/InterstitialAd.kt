/*
 * An ad type that is displayed on a given show target.
 */
package game.domain

import ads.AdShowTarget

interface InterstitialAd : Ad {
  fun show(target: AdShowTarget)
}
