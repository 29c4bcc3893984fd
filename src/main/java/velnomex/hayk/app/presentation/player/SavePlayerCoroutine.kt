package velnomex.hayk.app.presentation.player

import androidx.lifecycle.MutableLiveData
import app.usecase.player.CreatePlayer
import app.usecase.player.UpdatePlayer
import velnomex.hayk.tod.core.domain.entity.Player

/**
 * Updates the player with [PlayerViewModel.playerId] if it exists, otherwise creates a new one,
 * and publishes the saved player to [result].
 */
internal suspend fun PlayerViewModel.persistPlayer(
    input: PlayerViewModel.PlayerData,
    result: MutableLiveData<Player>
) {
    // A null id, or an id with no stored player, falls through to creating a new one.
    val player = playerId?.let { getPlayer(it) }
    val saved = if (player != null) {
        updatePlayer(
            UpdatePlayer.Request(player, input.name, input.gender, input.genderCompatible?.let { genderPreferences[it] })
        ).player
    } else {
        createPlayer(
            CreatePlayer.Request(input.name, input.gender, input.genderCompatible?.let { genderPreferences[it] })
        ).player
    }
    // LiveData.setValue must run on the main thread, so callers need to resume there.
    result.value = saved
}
