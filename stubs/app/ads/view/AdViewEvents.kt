// Stand-in for the mobile ads SDK's full-screen content callbacks holder (app.ads.view internals, not served here).
package app.ads.view

object AdViewEvents {
    /** What the rewarded callback calls when the user earns the reward. */
    class Callbacks(var onRewarded: (() -> Unit)? = null)
}
