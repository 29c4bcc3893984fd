/*
 * Maps the running turn count to a player index, so turn 7 with 3 players gives index 1.
 */
package app.usecase.game

import app.usecase.player.ReadPlayersCount

class ReadPlayerTurn(
    private val turnReader: ReadTurn,
    private val playerCountRepository: ReadPlayersCount,
) {
    suspend operator fun invoke(): Int {
        val turn = turnReader.invoke()
        val count = playerCountRepository.countPlayers()
        return turn % count
    }
}
