package game.domain

/**
 * Limits that end a game; zero turns a limit off. timeLimit is in milliseconds.
 */
data class GameCompletionConfig(
  val timeLimit: Long,
  val turnLimit: Int,
  val scoreLimit: Int
)
