/*
 * Bundles the config, asset reader, JSON parser, AEAD cipher and logger that a card loader reads,
 * decrypts and parses through.
 */
package app.cards

import app.crypto.AeadCipher
import app.json.JsonParser
import logging.AdLogger
import app.settings.AssetReader
import config.CardsConfig

class CardsDependencies(
    val cardsConfig: CardsConfig,
    val assetReader: AssetReader,
    val jsonSerializer: JsonParser,
    val aeadCipher: AeadCipher,
    val logger: AdLogger,
)
