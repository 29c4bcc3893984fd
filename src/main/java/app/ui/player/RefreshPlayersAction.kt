/*
 * No-argument callback that asks the players screen's view model to refresh.
 */
package app.ui.player

import velnomex.hayk.app.presentation.player.PlayersScreen

class RefreshPlayersAction(
    private val screen: PlayersScreen,
) : () -> Unit {

    override fun invoke() {
        screen.viewModel.refresh()
    }

}
