// Stand-in for the mobile ads SDK's LoadAdError (obfuscated name as the callers use it; not served here).
package w2

/** a = code, b = message. */
class j_2(@JvmField val a: Int, @JvmField val b: String) {
    override fun toString(): String = "LoadAdError($a, $b)"
}
