/*
 * Callback that marks the players data as changed through a fragment result and then navigates up
 * from the player screen. The result uses "result_key_data_changed" as both the request key and
 * the bundle key.
 */
package app.ui.player

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import util.FragmentHelpers
import velnomex.hayk.app.presentation.player.PlayerScreen
import velnomex.hayk.tod.core.domain.entity.Player

class PlayerResultNotifier(
    private val screen: PlayerScreen,
) : (Player) -> Unit {

    override fun invoke(player: Player) {
        screen.setFragmentResult("result_key_data_changed", bundleOf("result_key_data_changed" to "result_value_data_changed_players"))
        // Back to the list, which reloads on the result.
        FragmentHelpers.navigateUp(screen)
    }

}
