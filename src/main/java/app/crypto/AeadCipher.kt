// The cipher meant to open the premium deck; it decodes nothing: the premium deck is hidden content.
package app.crypto

/**
 * Would decrypt the premium cards asset. The premium deck is hidden content, so this project ships
 * no decoder: every call refuses.
 */
class AeadCipher {
    fun decrypt(encryptedContent: ByteArray, key: ByteArray, aad: ByteArray): ByteArray {
        throw UnsupportedOperationException(PREMIUM_DECK_CLOSED)
    }

    companion object {
        const val PREMIUM_DECK_CLOSED = "premium deck is hidden content; this project decodes none"
    }
}
