package velnomex.hayk.tod.core.domain.entity

/**
 * Which limit ended the game. Passed to the completion screen as a navigation argument.
 */
enum class GameCompletionType {
    TIME,
    TURN,
    SCORE
}
