/*
 * Closes the card screen through ScreenUtils whenever invoked, ignoring its Unit argument.
 */
package app.gameplay.ui

import velnomex.hayk.app.presentation.gameplay.CardScreen
import util.ScreenUtils

class CardScreenBackHandler(
    private val screen: CardScreen
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        ScreenUtils.closeScreen(screen)
    }
}
