// Stand-in for the mobile ads SDK's AdListener (obfuscated name as the callers use it; not served here).
package w2

abstract class c {
    /** onAdFailedToLoad */
    open fun d(error: j_2) {}
}
