/*
 * Click listener whose kind picks the action. Kind 0 sends a back press through the card screen's
 * activity and does nothing if there is no activity. Kind 1 calls openPlayer(null) on the players
 * screen. Any other kind invokes the target as a no-argument function.
 */
package app.gameplay.ui

import android.view.View
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.player.PlayersScreen

class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as CardScreen).activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> (target as PlayersScreen).openPlayer(null)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
