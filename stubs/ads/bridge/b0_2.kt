// Stand-in for the mobile ads SDK's native ad options parcel (obfuscated name as the caller uses it; not served here).
package ads.bridge

class b0_2(
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: Boolean,
    @JvmField val e: Int,
    @JvmField val f: Any?,
    @JvmField val g: Boolean,
    @JvmField val h: Int,
    @JvmField val i: Int,
    @JvmField val j: Boolean,
)
