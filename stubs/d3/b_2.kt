// Stand-in for the mobile ads SDK's AdLoadCallback (obfuscated name as the callers use it; not served here).
package d3

import w2.j_2

abstract class b_2<T> {
    /** onAdFailedToLoad */
    open fun i(error: j_2) {}

    /** onAdLoaded */
    open fun p(ad: T) {}
}
