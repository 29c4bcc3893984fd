/*
 * Shows the given form sheet, with a PlayerFormSetup for this screen as its onShow callback.
 */
package app.ui.player

import app.ui.sheet.FormSheet
import velnomex.hayk.app.presentation.player.PlayerScreen

class PlayerFormSheetLauncher(
    private val screen: PlayerScreen,
) : (FormSheet) -> Unit {

    override fun invoke(sheet: FormSheet) {
        sheet.show(onShow = PlayerFormSetup(screen))
    }

}
