package velnomex.hayk.app.presentation.player

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.ScreenPlayerBinding
import javax.inject.Inject
import logging.AdLogger
import ui.BaseScreen

@AndroidEntryPoint
class PlayerScreen : BaseScreen(R.layout.screen_player) {

    val vb: ScreenPlayerBinding by viewBinding(ScreenPlayerBinding::bind)

    private val viewModel: PlayerViewModel by viewModels()

    @Inject
    lateinit var logger: AdLogger

    /**
     * Player names are capped at 14 characters.
     */
    private val nameFilters = arrayOf(InputFilter.LengthFilter(14))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        vb.toolbar.setupWithNavController(findNavController())

        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            // The live data starts out holding null, so the first dispatch may carry no event
            val state = event?.getContentIfNotHandled() ?: return@observe
            // Filters are set before the text because setText runs them too, so a stored name
            // longer than 14 characters is shown cut to 14.
            vb.playerNameInput.filters = nameFilters
            vb.playerNameInput.setText(state.name)
        }
    }
}
