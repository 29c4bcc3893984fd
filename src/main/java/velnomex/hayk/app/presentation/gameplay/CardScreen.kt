package velnomex.hayk.app.presentation.gameplay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ui.viewBinding
import velnomex.hayk.app.R
import app.ui.binding.ScreenBinding as ScreenCardBinding
import logging.AdLogger
import app.gameplay.ui.CardScreenBaseFragment
import app.gameplay.ui.CardScreenBinder
import app.gameplay.ui.ConfirmExitBackCallback
import app.gameplay.ui.DialogConfig
import app.gameplay.ui.TextToSpeechHelper

class CardScreen : CardScreenBaseFragment(R.layout.screen_card) {

    private val vb by viewBinding(ScreenCardBinding::bind)

    val binding: ScreenCardBinding
        get() = vb

    val viewModel: CardScreenViewModel by viewModels()

    private val closeAlert = DialogConfig(
        R.string.card_close_alert_title,
        R.string.card_close_alert_message,
        R.string.card_close_alert_positive
    )

    var logger: AdLogger? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val callback = ConfirmExitBackCallback(closeAlert, activity) {
            viewModel.skipTurn()
        }
        // Tying the callback to this fragment removes it when the fragment is destroyed, so the
        // confirm dialog only intercepts back presses while the card is shown.
        activity.onBackPressedDispatcher.addCallback(this, callback)
        speaker = TextToSpeechHelper(requireContext())
    }

    private var speaker: TextToSpeechHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Routing the toolbar arrow through the dispatcher makes it show the same exit
        // confirmation as the system back button.
        vb.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewModel.readAloudSettings()
        viewModel.state.observe(viewLifecycleOwner) { event ->
            event?.peekContent()?.let(CardScreenBinder(this))
        }
    }

    private fun readCardAloud() {
        speaker?.speak(vb.description.text)
    }

    fun speakCardBody() {
        readCardAloud()
    }

    /**
     * Stop before shutdown, then drop the reference so a late readCardAloud does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        speaker?.let {
            it.stop()
            it.shutdown()
        }
        speaker = null
    }

    override fun onPause() {
        // Speech stops when the screen leaves the foreground instead of continuing in the
        // background.
        super.onPause()
        speaker?.stop()
    }

    companion object {
        /**
         * A tap on the card text reads it aloud.
         */
        @JvmStatic
        fun handleCardClick(screen: CardScreen) = screen.speakCardBody()

        fun <T> LiveDataObserver(function: (T) -> Unit) = ObserverAdapter(function)
    }
}
