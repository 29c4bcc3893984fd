package game.domain

/**
 * The kinds of cards in a hand. RANDOM is drawn as TRUTH or DARE.
 */
enum class CardType {
  TRUTH,
  DARE,
  RANDOM
}
