/*
 * Reads an unencrypted JSON asset once, at construction, builds cards tagged "f" from it, and
 * returns that same list on every read.
 */
package app.cards

import app.data.CardsSource
import app.json.JsonParser
import logging.AdLogger
import app.settings.AssetReader
import config.BuildInfo
import game.domain.Card

class PlainCardsLoader(
    cardsAssetFile: String,
    assetReader: AssetReader,
    jsonSerializer: JsonParser,
    listener: CardsListener,
    private val settings: BuildInfo,
    private val logger: AdLogger,
) : CardsSource {
    private val cards: ArrayList<Card>

    init {
        val data = assetReader.readAsset(cardsAssetFile)
        // The !! throws NullPointerException if the parser returns null, so construction fails.
        val model = jsonSerializer.fromJson(data, CardsParseModel::class)!!
        val cards = model.buildCards("f")
        // The listener is told only when settings.debug is false. Callers of read share one
        // mutable list.
        if (settings.debug.not()) listener.onCardsLoaded(cards)
        this.cards = cards
    }

    override fun read(): ArrayList<Card> {
        return cards
    }
}
