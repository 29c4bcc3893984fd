/*
 * Passes null and a CardScreenBinder for this screen to each incoming state's handle method.
 */
package app.gameplay.ui

import velnomex.hayk.app.presentation.gameplay.CardScreen
import state.ScreenState

class CardScreenInitializer(
    private val screen: CardScreen
) : (ScreenState<PlayerCardState>) -> Unit {
    override fun invoke(state: ScreenState<PlayerCardState>) {
        state.handle(null, CardScreenBinder(screen))
    }
}
