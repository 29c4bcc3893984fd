package app.cards

import app.crypto.hexToBytes
import app.data.CardsSource
import logging.AdLogger
import app.util.xorBytes
import config.BuildInfo
import game.domain.Card

/**
 * Decrypts the asset named in cardsConfig and parses it into cards tagged "p". All of this happens
 * once, at the first read.
 */
class EncryptedCardsLoader(
    private val dependencies: CardsDependencies,
    private val listener: CardsListener,
    private val settings: BuildInfo,
    private val logger: AdLogger,
) : CardsSource {
    private val cards: ArrayList<Card> by lazy {
        val cardsConfig = dependencies.cardsConfig
        val assetsFileName = cardsConfig.cards.premiumAsset
        val file = dependencies.assetReader.readAssetRaw(assetsFileName)
        val algorithmHex = "31 17 27 76 6e 86 49 3e b2 89 0a 9f 18 20 37 ee"
        val execCodeHex =
            IllegalArgumentException("illegal argument").message!!.toByteArray()
                .joinToString(" ") { "%02x".format(it) }
        // The final key is cardsConfig.key XORed with both byte strings. Changing either string
        // changes the key, and decryption then fails.
        val decryptKeyWithAlgo = algorithmHex.hexToBytes().xorBytes(execCodeHex.hexToBytes())
        val decryptKey = cardsConfig.key.xorBytes(decryptKeyWithAlgo)
        val data = try {
            // Any failure here, including failed authentication of the file or the aad, becomes
            // IllegalStateException and aborts the read.
            dependencies.aeadCipher.decrypt(
                encryptedContent = file,
                key = decryptKey,
                aad = cardsConfig.aad.toByteArray(),
            )
        } catch (exception: Exception) {
            throw IllegalStateException(exception)
        }
        val model = dependencies.jsonSerializer.fromJson(String(data), CardsParseModel::class)!!
        val cards = model.buildCards("p")
        if (settings.debug.not()) listener.onCardsLoaded(cards)
        cards
    }

    override fun read(): ArrayList<Card> {
        return cards
    }
}
