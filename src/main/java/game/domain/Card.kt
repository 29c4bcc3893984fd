/*
 * Card whose body may be a format template; formatted fills it with the gender through
 * String.format.
 */
package game.domain

data class Card(val body: String, val cardType: CardType, val source: String) {
  fun formatted(gender: String): Card = copy(body = String.format(body, gender))

  val type: CardType
    get() = cardType

  val text: String
    get() = body
}
