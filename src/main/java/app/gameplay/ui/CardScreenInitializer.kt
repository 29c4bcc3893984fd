package app.gameplay.ui

import velnomex.hayk.app.presentation.gameplay.CardScreen
import state.ScreenState

class CardScreenInitializer(
    private val screen: CardScreen
) : (ScreenState) -> Unit {
    override fun invoke(state: ScreenState) {
        // Routes each screen state to ScreenState.handle, with CardScreenBinder as the content
        // handler.
        ScreenState.handle(state, null, CardScreenBinder(screen), 3)
    }
}
