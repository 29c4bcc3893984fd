package app.ui.player

import velnomex.hayk.app.presentation.player.PlayersViewModel

suspend fun PlayersViewModel.loadPlayersCoroutine() {
    // Replaces the whole players set with what playersReader returns.
    players.value = playersReader.readAll()
}
