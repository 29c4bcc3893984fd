/*
 * Reads the settings on each call and passes their forced probability to the player repository.
 */
package app.usecase.settings

import app.platform.CompatWrapper
import app.usecase.gender.ReadPlayersOtherConsiderGenders
import velnomex.hayk.tod.core.domain.entity.Player

/**
 * Returns the players read for the value configured in the settings.
 */
class ReadPlayersUseCase(
    private val playerRepository: ReadPlayersOtherConsiderGenders,
    private val settingsRepository: CompatWrapper,
) {

    suspend fun readPlayers(): List<Player> {
        // Because execute() runs on every readPlayers call, a changed setting affects the next
        // read.
        val forcedAgcProbability: Int = (settingsRepository.execute()).forcedAgcProbability.value
        return playerRepository.invoke(forcedAgcProbability)
    }
}
