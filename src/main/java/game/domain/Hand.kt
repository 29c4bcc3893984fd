/*
 * Card types in a hand plus the count for each kind; the defaults of 2, 1 and 1 add up to the
 * total of 4.
 */
package game.domain

data class Hand(
  val cardTypes: List<CardType>,
  val config: Config
) {
  data class Config(
    val cardCount: Int = 4,
    val cardCountQuestion: Int = 2,
    val cardCountChallenge: Int = 1,
    val cardCountRandom: Int = 1
  )

  companion object {
    @JvmField
    val DEFAULT = Config()
  }
}
