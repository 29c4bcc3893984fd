/*
 * Chooses the candidate partners for the player whose turn it is, narrowing the other players by
 * gender compatibility. A chance draw decides whether the mutual match is tried first, then the
 * one-sided match follows, and the whole list is the final fallback, so the result is never empty
 * once other players exist.
 */
package app.usecase.gender

import app.usecase.player.GetOtherPlayers
import app.usecase.player.PickRandomPlayer
import velnomex.hayk.tod.core.domain.entity.Gender
import velnomex.hayk.tod.core.domain.entity.compatibilityBetween
import velnomex.hayk.tod.core.domain.entity.Player
import kotlin.random.Random

class ReadPlayersOtherConsiderGenders(
    private val pickRandomPlayer: PickRandomPlayer,
    private val playersRepository: GetOtherPlayers,
    private val random: Random,
) {

    suspend operator fun invoke(genderPreference: Int): List<Player> {
        val player = pickRandomPlayer.pick()

        val allPlayers = playersRepository.getOtherPlayers()

        // With no other players there is nothing to choose from, so this fails instead of
        // returning an empty list.
        if (allPlayers.isEmpty()) {
            throw IllegalStateException("No other players found. Player:$player")
        }

        // The mutual step runs when the preference is 0 or less, and never when it is 100 or more;
        // in between it runs when the preference is at most a draw from 0 to 99, so 30 passes for
        // draws 30 to 99, which is 70 of the 100 values.
        if (genderPreference <= 0 || genderPreference < 100 && genderPreference <= random.nextInt(100)) {
            val mutual = filterCompatible(allPlayers, player, 1)
            if (mutual.isNotEmpty()) {
                return mutual
            }
        }

        // This step is reached when the mutual step was skipped or found nobody.
        val oneSided = filterCompatible(allPlayers, player, 2)
        if (oneSided.isNotEmpty()) {
            return oneSided
        }

        return allPlayers
    }

    // expected: 1 = both players accept each other's gender, 2 = only forPlayer accepts the other's
    private fun filterCompatible(
        allPlayers: List<Player>,
        forPlayer: Player,
        expected: Int,
    ): ArrayList<Player> {
        // Keeps the input order of allPlayers and returns an empty list when nothing matches.
        var result = ArrayList<Player>()

        for (element in allPlayers) {
            val compatibility = Gender.compatibilityBetween(forPlayer, element)
            if (compatibility == expected) {
                result.add(element)
            }
        }

        return result
    }

}
