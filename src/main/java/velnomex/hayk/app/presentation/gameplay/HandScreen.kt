package velnomex.hayk.app.presentation.gameplay

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.gameplay.ui.ConfirmExitBackCallback
import app.gameplay.ui.DialogConfig
import app.gameplay.ui.HandScreenBaseFragment
import app.gameplay.ui.HandScreenObserver
import app.gameplay.ui.ScoreboardDialogShower
import app.ui.binding.CardBinding
import game.domain.CardType
import logging.AdLogger
import ui.viewBinding
import velnomex.hayk.app.R
import velnomex.hayk.tod.core.domain.entity.GameCompletionType

/**
 * The hand of face-down cards. A tap draws a card of that type for the current player and opens
 * the card screen; back asks whether to end the game.
 */
class HandScreen : HandScreenBaseFragment(R.layout.screen_hand) {

    var logger: AdLogger? = null

    val binding by viewBinding(HandScreenBinder)

    val navigator: NavController
        get() = NavHostFragment.findNavController(this)

    val viewModel: HandScreenViewModel by viewModels()

    val dialogHolder = DialogConfig(
        R.string.hand_close_alert_title,
        R.string.hand_close_alert_message,
        R.string.hand_close_alert_positive
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Confirming ends the game, then the back press goes on to the players screen.
        val callback = ConfirmExitBackCallback(dialogHolder, activity) {
            viewModel.endGame()
        }
        activity.onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(HandScreenObserver(this)))
        // Checked each time the hand shows, so a turn played on the card screen can end the game.
        viewModel.readGameCompletion().observe(viewLifecycleOwner, ObserverAdapter(::onCompletionRead))
    }

    private fun onCompletionRead(completionType: GameCompletionType?) {
        if (completionType == null) {
            viewModel.reload()
        } else {
            viewModel.endGame().observe(viewLifecycleOwner, ObserverAdapter(NavigateToCompletion(this, completionType)))
        }
    }

    @Deprecated("Menu clicks arrive through the toolbar listener")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.scoreboard -> {
                viewModel.readPlayersWithScores().observe(viewLifecycleOwner, ObserverAdapter(ScoreboardDialogShower(this)))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun openCard(type: CardType) {
        viewModel.readCard(type).observe(viewLifecycleOwner, ObserverAdapter(NavigateToCardScreen(this)))
    }

    /**
     * One face-down card of the hand; its card view may instead hold a native ad.
     */
    class AdViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)
}
