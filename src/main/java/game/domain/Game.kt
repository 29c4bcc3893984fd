/*
 * Game session with a start time, a config and a mutable turn counter that starts at zero.
 */
package game.domain

data class Game(val startTime: Long, val gameConfig: GameConfig, var turn: Int = 0)
