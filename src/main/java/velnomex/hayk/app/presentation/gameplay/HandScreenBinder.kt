package velnomex.hayk.app.presentation.gameplay

import android.view.View
import app.ui.binding.ListToolbarBinding as ScreenHandBinding

/**
 * Binds the hand screen's root view to its generated binding.
 */
object HandScreenBinder : (View) -> ScreenHandBinding {

    /**
     * Expects the hand screen's root view; bind throws if required child views are missing.
     */
    override fun invoke(view: View): ScreenHandBinding = ScreenHandBinding.bind(view)
}
