package game.domain

/**
 * An ad that is shown by binding it to a holder: a native ad to its views, a rewarded ad to the
 * activity that shows it.
 */
interface BindableAd : Ad {
  fun bind(holder: Holder)

  interface Holder
}
