package velnomex.hayk.app.presentation.player

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.logging.AdLogger
import app.ui.player.ActionPlayersScreenToAdScreen
import app.ui.player.ActionPlayersScreenToGameFlowScreen
import app.ui.player.ActionPlayersScreenToPlayerScreen
import app.ui.player.ActionPlayersScreenToSettingsScreen
import app.ui.player.BaseScreen
import app.ui.player.PlayerAdapter
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.ScreenPlayersBinding
import velnomex.hayk.tod.core.domain.entity.Player
import javax.inject.Inject

class PlayersScreen : BaseScreen(R.layout.screen_players) {

    @Inject
    lateinit var logger: AdLogger

    private val binding by viewBinding(ScreenPlayersBinding::bind)

    private val viewModel: PlayersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not with the view, so a result delivered while the view is gone
        // still triggers a reload. Only this one value is acted on; any other value under the key
        // is ignored.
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

        binding.addPlayer.setOnClickListener { openPlayer(null) }

        // A Group doesn't receive clicks itself, so the listener goes to every view it references
        val emptyGroup = binding.emptyGroup
        val emptyClickListener = View.OnClickListener { openPlayer(null) }
        for (id in emptyGroup.referencedIds) {
            emptyGroup.rootView.findViewById<View>(id).setOnClickListener(emptyClickListener)
        }
        binding.next.setOnClickListener { openGameFlow() }

        val playerAdapter = PlayerAdapter(::openPlayer) { viewModel.deletePlayer(it) }

        // loadPlayers starts a fresh fetch and returns the same LiveData every time, so later
        // reloads reach this observer too.
        viewModel.loadPlayers().observe(viewLifecycleOwner) { players ->
            playerAdapter.setPlayers(players)
            binding.emptyGroup.isVisible = players.isEmpty()
            // A list of only inactive players shows neither the empty state nor the next button.
            binding.next.isVisible = players.any { it.isActive }
        }
        binding.playerList.adapter = playerAdapter

        viewModel.canSubscribe.observe(viewLifecycleOwner) {
            // The first menu item shows when subscriptions are disabled, or once the check has
            // posted a result, whether true or false.
            binding.toolbar.menu[0].isVisible = (it != null || !viewModel.featureFlags.subscriptionsEnabled)
        }
        // Read once per view creation, so the ad item does not change while the screen is shown.
        binding.toolbar.menu.findItem(R.id.ad).isVisible = viewModel.featureFlags.adsEnabled
    }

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

            else -> false
        }
    }

    fun openPlayer(player: Player?) {
        // A null id opens the player screen for creating a new player.
        open(ActionPlayersScreenToPlayerScreen(player?.id))
    }

    private fun openGameFlow() {
        open(ActionPlayersScreenToGameFlowScreen())
    }
}
