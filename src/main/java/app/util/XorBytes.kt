// The key unmasking for the premium deck; it unmasks nothing: the premium deck is hidden content.
package app.util

import app.crypto.AeadCipher

/**
 * Only the premium deck's key goes through here, so this refuses like AeadCipher.
 */
fun ByteArray.xorBytes(other: ByteArray): ByteArray {
    throw UnsupportedOperationException(AeadCipher.PREMIUM_DECK_CLOSED)
}
