/*
 * Reacts to the read-aloud mode. Any mode other than OFF, null included, makes tapping the
 * description fire a kind-1 listener for the screen. AUTO also speaks the card body at once.
 */
package app.gameplay.ui

import game.domain.GameSettings
import velnomex.hayk.app.presentation.gameplay.CardScreen
import app.presentation.listener.SaveClickListener as DescriptionClickListener

class CardScreenModeObserver(
    private val screen: CardScreen
) : (GameSettings.ReadAloudMode?) -> Unit {
    override fun invoke(mode: GameSettings.ReadAloudMode?) {
        screen.run {
            if (mode != GameSettings.ReadAloudMode.OFF) {
                binding.description.setOnClickListener(DescriptionClickListener(1, screen))
                if (mode == GameSettings.ReadAloudMode.AUTO) speakCardBody()
            }
        }
    }
}
