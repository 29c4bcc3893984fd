/*
 * Game configuration holding just its completion config.
 */
package game.domain

data class GameConfig(val gameCompletionConfig: GameCompletionConfig)
