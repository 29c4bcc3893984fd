/*
 * Adds a new player at the end of the stored order, using that order number as the player's id as
 * well, and returns the created player.
 */
package app.usecase.player

import app.ads.AnalyticsTracker
import velnomex.hayk.tod.core.domain.entity.Gender
import velnomex.hayk.tod.core.domain.entity.Player

class CreatePlayer(
    private val database: AnalyticsTracker,
) {
    data class Request(
        val name: String,
        val gender: Gender?,
        val gendersCompatible: Set<Gender>?,
    )

    data class Response(
        val player: Player?,
    )

    suspend operator fun invoke(request: Request): Response {
        val allPlayers = database.playerDao.read()
        /**
         * The next order is one past the highest stored order, so orders 0, 1 and 4 give 5, and an
         * empty store gives 0.
         */
        val order = allPlayers.maxOfOrNull { it.order + 1 } ?: 0

        val player = Player(
            id = order.toString(),
            name = request.name,
            order = order,
            gender = request.gender,
            gendersCompatible = request.gendersCompatible,
        )

        database.playerDao.insert(player)

        /**
         * The player in this response is never null here.
         */
        return Response(player = player)
    }

}
