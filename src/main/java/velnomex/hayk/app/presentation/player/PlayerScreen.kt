/*
 * A Hilt-injected fragment that inflates the player layout, ties its toolbar to the navigation
 * controller and fills its form from PlayerViewModel. Each state the view model publishes arrives
 * wrapped in an event, and only content not yet taken from that event is passed, together with
 * this fragment, to PlayerFormSetup.
 */
package velnomex.hayk.app.presentation.player

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import navigation.setupWithNavController
import ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.player.PlayerFormSetup
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.ScreenPlayerBinding
import javax.inject.Inject
import logging.AdLogger
import app.di.ScreenBase

@AndroidEntryPoint
class PlayerScreen : ScreenBase(R.layout.screen_player) {

    val vb: ScreenPlayerBinding by viewBinding(ScreenPlayerBinding::bind)

    val viewModel: PlayerViewModel by viewModels()

    @Inject
    lateinit var logger: AdLogger

    val nameFilters = arrayOf(InputFilter.LengthFilter(14))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        vb.toolbar.setupWithNavController(findNavController())

        // Observing through viewLifecycleOwner stops delivery once the fragment's view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            // The live data starts out holding null, so the first dispatch may carry no event
            val state = event?.getContentIfNotHandled() ?: return@observe
            PlayerFormSetup(this)(state)
        }
    }
}
