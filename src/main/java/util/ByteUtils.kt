package util

/**
 * Parses bytes written as space-separated hex pairs, e.g. "7f 00 00 01".
 */
class ByteUtils {
    companion object {
        @JvmStatic
        fun parse(hex: String): ByteArray =
            hex.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                .map { it.toInt(16).toByte() }
                .toByteArray()
    }
}
