/*
 * Draws the next card of a requested type by unwrapping the reader's source twice to reach the
 * deck repository, passing the player from ReadPlayerOther.
 */
package deck

import app.platform.CachedSettingsReader
import app.usecase.game.ReadPlayerOther
import datasource.DeckRepository
import game.domain.Card
import game.domain.CardType

class ReadCardNext(
  private val readPlayerOther: ReadPlayerOther,
  private val repository: CachedSettingsReader,
) {

  suspend operator fun invoke(
    type: CardType,
  ): Card {
    return ((repository.source as CachedSettingsReader).source as DeckRepository).readNext(
      type = type,
      player = readPlayerOther(),
    )
  }
}
