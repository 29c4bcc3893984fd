// The hex parser for the premium deck's key; it parses nothing: the premium deck is hidden content.
package app.crypto

/**
 * Only the premium deck's key goes through here, so this refuses like AeadCipher.
 */
fun String.hexToBytes(): ByteArray {
    throw UnsupportedOperationException(AeadCipher.PREMIUM_DECK_CLOSED)
}
