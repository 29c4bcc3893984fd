package app.ui.player

import androidx.lifecycle.viewModelScope
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.tod.core.domain.entity.Player
import kotlinx.coroutines.launch

class PlayerDeleteHandler(
    private val screen: PlayersScreen,
) : (Player) -> Unit {

    override fun invoke(player: Player) {
        screen.viewModel.run {
            // Reload starts only after the delete returns, in the same coroutine.
            viewModelScope.launch {
                deletePlayerWithScore(player)
                loadPlayers()
            }
        }
    }

}
