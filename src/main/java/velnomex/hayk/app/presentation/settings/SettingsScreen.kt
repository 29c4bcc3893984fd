/*
 * Sets up the settings screen: the toolbar gets a menu listener and navigation wiring, the view
 * model is asked to load settings and subscription data, and each LiveData emission goes to an
 * applier object built around this screen. Both observers are tied to viewLifecycleOwner, so they
 * stop when the view is destroyed and get the latest value again when it is recreated.
 */
package velnomex.hayk.app.presentation.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import navigation.setupWithNavController
import game.domain.GameSettings
import velnomex.hayk.app.R
import velnomex.hayk.app.databinding.ScreenSettingsBinding
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import logging.AdLogger
import app.presentation.listener.SettingsMenuListener
import app.di.ScreenBase
import settings.SettingsStateApplier
import settings.SubscriptionInfoApplier
import bridge.CallbackBridge
import velnomex.hayk.app.presentation.subscription.ResultListener
import subscription.SubscriptionManager
import ui.viewBinding

/**
 * Settings screen.
 */
class SettingsScreen : ScreenBase(R.layout.screen_settings) {

    /**
     * Binding for the screen_settings layout, built from the fragment's view with
     * ScreenSettingsBinding::bind.
     */
    val vb by viewBinding(ScreenSettingsBinding::bind)

    @Inject lateinit var logger: AdLogger

    @Inject lateinit var timeFormatter: DateTimeFormatter

    @Inject lateinit var subscriptionState: SubscriptionManager

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    val viewModel: SettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vb.toolbar.setOnMenuItemClickListener(SettingsMenuListener(this))
        vb.toolbar.setupWithNavController(findNavController())
        viewModel.loadSettings()
        // Loading starts before observing; LiveData still hands its newest value to the observer
        // once the observer becomes active.
        viewModel.state.observe(viewLifecycleOwner, SettingsStateApplier(this))
        viewModel.loadSubscription()
        viewModel.result.observe(viewLifecycleOwner, SubscriptionInfoApplier(this))
        // A purchase that succeeds in the subscription offer reloads the subscription block.
        parentFragmentManager.setFragmentResultListener(
            "request_code_status", viewLifecycleOwner, CallbackBridge(ResultListener(viewModel::loadSubscription))
        )
    }

    /**
     * A lookup with get returns null for any mode that has no entry here.
     */
    companion object {
        /** Note text shown for each read-card-aloud mode. */
        val readCardAloudNotes = mapOf(
            GameSettings.ReadAloudMode.ON to R.string.settings_title_read_card_aloud_note_on,
            GameSettings.ReadAloudMode.OFF to R.string.settings_title_read_card_aloud_note_off,
            GameSettings.ReadAloudMode.AUTO to R.string.settings_title_read_card_aloud_note_auto,
        )
    }
}
