/*
 * Builds an updated Player from a request. It keeps the old id and order, fills each null request
 * field from the old player, and passes both old and new players to the tracker's
 * playerRepository.
 */
package app.usecase.player

import app.ads.AnalyticsTracker
import velnomex.hayk.tod.core.domain.entity.Gender
import velnomex.hayk.tod.core.domain.entity.Player

class UpdatePlayer(
    private val repository: AnalyticsTracker
) {

    /**
     * For example, a request with a null name and a new gender keeps the old name and takes the
     * new gender. The update is sent before the Response is returned.
     */
    suspend operator fun invoke(request: Request) = Response(
        Player(
            request.oldPlayer.id,
            request.name ?: request.oldPlayer.name,
            request.oldPlayer.order,
            request.gender ?: request.oldPlayer.gender,
            request.gendersCompatible ?: request.oldPlayer.gendersCompatible
        ).also {
            repository.playerRepository.update(request.oldPlayer, it)
        }
    )

    data class Request(
        val oldPlayer: Player,
        val name: String?,
        val gender: Gender?,
        val gendersCompatible: Set<Gender>?
    )

    data class Response(val player: Player?)
}
