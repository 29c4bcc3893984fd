/*
 * Shows the player list and routes its toolbar, add-player, empty-state and start clicks to
 * navigation or to handler objects built with this screen. The view model owns the player and
 * subscription state, and the screen observes its LiveData with the view's lifecycle, so those
 * observers go away when the view is destroyed while the view model lives on. Fragment results
 * from other screens feed back in: a data-changed result reloads the players, and a status result
 * runs the subscription check again.
 */
package velnomex.hayk.app.presentation.player

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import logging.AdLogger
import app.ui.player.ActionPlayersScreenToAdScreen
import app.ui.player.ActionPlayersScreenToGameFlowScreen
import app.ui.player.ActionPlayersScreenToPlayerScreen
import app.ui.player.ActionPlayersScreenToSettingsScreen
import app.di.ScreenBase
import app.ui.player.PlayerAdapter
import app.ui.player.PlayerClickHandler
import app.ui.player.PlayerDeleteHandler
import app.ui.player.PlayersListObserver
import app.ui.player.PremiumVisibilityObserver
import app.presentation.listener.ActionClickListener
import androidx.navigation.ActionOnlyNavDirections
import bridge.CallbackBridge
import velnomex.hayk.app.presentation.subscription.ResultListener
import ui.events.ClickDispatcher
import ui.viewBinding
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.ScreenPlayersBinding
import velnomex.hayk.tod.core.domain.entity.Player
import javax.inject.Inject

class PlayersScreen : ScreenBase(R.layout.screen_players) {

    @Inject
    lateinit var logger: AdLogger

    private val binding by viewBinding(ScreenPlayersBinding::bind)

    // The name the screen's handlers read the binding by.
    val vb get() = binding

    val viewModel: PlayersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any other value under this key is ignored, and reloading refreshes the same LiveData the
        // list already observes, so no new observer is needed.
        setFragmentResultListener("result_key_data_changed") { _, bundle ->
            when (bundle.getString("result_key_data_changed")) {
                "result_value_data_changed_players" -> {
                    viewModel.loadPlayers()
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClick)

        binding.addPlayer.setOnClickListener(ActionClickListener(2, this))

        // A Group doesn't receive clicks itself, so the listener goes to every view it references
        val emptyGroup = binding.emptyGroup
        val emptyClickListener = app.gameplay.ui.ClickDispatcher(1, this)
        for (id in emptyGroup.referencedIds) {
            // The !! requires every referenced id to exist under the root view, and a missing one
            // throws here.
            emptyGroup.rootView.findViewById<View>(id)!!.setOnClickListener(emptyClickListener)
        }
        binding.startButton.setOnClickListener(ClickDispatcher(3, this))

        val playerAdapter = PlayerAdapter(PlayerClickHandler(this), PlayerDeleteHandler(this))

        // loadPlayers starts another load and returns the view model's single players LiveData, so
        // this observer also sees the reloads triggered from onCreate and refresh.
        viewModel.loadPlayers().observe(viewLifecycleOwner, PlayersListObserver(playerAdapter, this))
        binding.playerList.adapter = playerAdapter

        // The premium item shows only once the check has found subscribing possible.
        viewModel.canSubscribe.observe(viewLifecycleOwner, PremiumVisibilityObserver(this))
        // A purchase that succeeds in the subscription offer checks again, which hides the item.
        parentFragmentManager.setFragmentResultListener(
            "request_code_status", viewLifecycleOwner, CallbackBridge(ResultListener(viewModel::checkCanSubscribe))
        )
        // This is read once each time the view is created, so a change in the flag shows only
        // after the view is rebuilt.
        binding.toolbar.menu.findItem(R.id.ad).isVisible = viewModel.featureFlags.adsEnabled
    }

    /**
     * Returning true marks the click as handled, and false leaves any other item unhandled.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.settings -> {
                open(ActionPlayersScreenToSettingsScreen())
                true
            }

            R.id.ad -> {
                open(ActionPlayersScreenToAdScreen())
                true
            }

            R.id.premium -> {
                // The subscription offer is reached by a bare action id that carries no arguments.
                open(ActionOnlyNavDirections(R.id.action_present_subscription_offer))
                true
            }

            else -> false
        }
    }

    /**
     * A null player sends a null id to the player screen.
     */
    fun openPlayer(player: Player?) {
        open(ActionPlayersScreenToPlayerScreen(player?.id))
    }

    private fun openGameFlow() {
        open(ActionPlayersScreenToGameFlowScreen())
    }
}
