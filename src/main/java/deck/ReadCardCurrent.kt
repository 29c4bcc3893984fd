/*
 * Returns the current card from the deck repository behind the settings reader, and logs the read.
 */
package deck

import app.platform.CachedSettingsReader
import datasource.DeckRepository
import game.domain.Card
import logging.AdLogger

class ReadCardCurrent(
  private val gateway: CachedSettingsReader,
  private val logger: AdLogger,
) {
  suspend operator fun invoke(): Card {
    val result = (gateway.source as DeckRepository).readCurrent()
    logger.i("ReadCard -> Current")
    return result
  }
}
