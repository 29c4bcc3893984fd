/*
 * Fixed version whose parts pack into one integer code, which drives ordering, equality and
 * hashing. Every instance has the same constant parts, so all instances equal CURRENT.
 */
package app.util

class Version : Comparable<Version> {

    companion object {

        val CURRENT = Version()

    }

    val major = 1
    val minor = 8
    val patch = 10
    val versionCode: Int

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }

        // Each part takes one byte, so 1.8.10 gives 65536 + 2048 + 10 = 67594. The 0..255 check
        // keeps the parts from overlapping and keeps the subtraction in compareTo from
        // overflowing.
        versionCode = major.shl(16) + minor.shl(8) + patch
    }

    override fun compareTo(other: Version): Int {
        return this.versionCode - other.versionCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false

        return this.versionCode == other.versionCode
    }

    override fun hashCode(): Int {
        return versionCode
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

}
