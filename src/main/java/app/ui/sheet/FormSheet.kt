package app.ui.sheet

import ui.PlayerUiState

/**
 * A sheet that shows a form and hands its data to onShow once its views exist.
 */
interface FormSheet {

    fun show(onShow: (PlayerUiState) -> Unit)
}
