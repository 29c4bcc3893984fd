/*
 * Deletes a player by id, looking the player up through ReadPlayerById first, and reports whether
 * a matching player was found and deleted.
 */
package app.usecase.player

import app.ads.AnalyticsTracker

class DeletePlayer(
    private val database: AnalyticsTracker,
    private val readPlayerById: ReadPlayerById,
) {
    data class Request(
        val playerId: String,
    )

    data class Response(
        val success: Boolean,
    )

    suspend operator fun invoke(request: Request): Response {
        val playerId = request.playerId
        val player = readPlayerById(playerId)

        /**
         * An unknown id is reported as success false rather than an exception.
         */
        if (player == null) {
            return Response(success = false)
        }

        database.playerDao.delete(player)

        return Response(success = true)
    }
}
