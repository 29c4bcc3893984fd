/*
 * Shows the toolbar's premium menu item only when the observed flag is true; false or null hides
 * it.
 */
package app.ui.player

import velnomex.hayk.app.R
import velnomex.hayk.app.presentation.player.PlayersScreen

class PremiumVisibilityObserver(
    private val screen: PlayersScreen,
) : (Boolean?) -> Unit {

    override fun invoke(canSubscribe: Boolean?) {
        screen.vb.toolbar.menu.findItem(R.id.premium).isVisible = canSubscribe ?: false
    }

}
