/*
 * Robolectric tests of the settings screen, its SharedPreferences store named "settings" and the
 * way settings reach the player form and the game. UI tests open settings from the players toolbar
 * and change controls the way a user would, with slide, press and click. They check shown values
 * with assertShown and logged analytics with settingsEvents. The last two tests use
 * GameSettings.Range and SettingsLocalDataSource directly: reads clamp, fall back per key on a
 * wrong type, or reset the whole store on an unknown mode or a value off its step.
 */
package velnomex.hayk.app.settings

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import app.di.AppComponent
import app.settings.SettingsLocalDataSource
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import features.FeatureFlags
import game.domain.Game
import game.domain.GameSettings
import game.domain.GameSettings.ReadAloudMode
import game.domain.GameSettings.Range
import io.paperdb.Paper
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import logging.NoOpLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import velnomex.hayk.app.AppTestSupport
import velnomex.hayk.app.AppTestSupport.awaitScreen
import velnomex.hayk.app.AppTestSupport.click
import velnomex.hayk.app.AppTestSupport.idle
import velnomex.hayk.app.AppTestSupport.launch
import velnomex.hayk.app.AppTestSupport.navController
import velnomex.hayk.app.R
import velnomex.hayk.app.framework.App
import velnomex.hayk.app.presentation.AppActivity
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.gameplay.HandScreen
import velnomex.hayk.app.presentation.player.PlayerScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.settings.SettingsScreen
import velnomex.hayk.tod.core.domain.entity.Player

/** The settings screen, opened from the players list, its store, and the settings reaching the game. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file the store writes, so tests can seed values or read back what was
     * written.
     */
    private val prefs get() = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Before fun setUp() {
        AppTestSupport.clearStorage()
    }

    @Test fun eachControlWritesItsValueWhichSurvivesReopeningAndRestart() {
        val first = launch()
        var activity = first.get()
        with(openSettings(activity).vb) {
            // Defaults, on the ranges and steps of GameSettings, each slider with its own label.
            assertSlider(sliderWinByScore, 200f, 1000f, 100f, "200")
            assertSlider(sliderWinByTurn, 20f, 250f, 10f, "20")
            assertSlider(sliderWinByTime, 5f, 60f, 5f, "5 min")
            assertSlider(sliderForcedAgcProbability, 25f, 100f, 25f, "25%")
            assertShown(activity, 200, 20, 5, 25, true, ReadAloudMode.ON)

            // Score steps by 100: 200 goes to 100, then 0. Turns go from 20 to 30, time from 5 to
            // 10, and probability from 25 to 50, then 75. Each key press logs one event, which
            // gives the expected list below.
            slide(sliderWinByScore, -2)
            slide(sliderWinByTurn, +1)
            slide(sliderWinByTime, +1)
            slide(sliderForcedAgcProbability, +2)
            click(gendersSwitch)
            press(readAloudAuto)
            // A score limit of 0 is labelled "Off".
            assertEquals("Off", label(sliderWinByScore))
        }
        // One settings_change report per change, each under its own key.
        assertEquals(
            listOf(
                "settings_win_by_score_limit" to "100", "settings_win_by_score_limit" to "0",
                "settings_win_by_turn_limit" to "30", "settings_win_by_time_limit" to "10",
                "settings_forced_agc_probability" to "50", "settings_forced_agc_probability" to "75",
                "settings_ask_gender" to "false", "settings_read_card_aloud" to "AUTO",
            ),
            settingsEvents(),
        )

        // Leaving and reopening the screen must show what was stored.
        back(activity)
        openSettings(activity)
        assertShown(activity, 0, 30, 10, 75, false, ReadAloudMode.AUTO)

        // A restart builds a new activity, screen and view model, which read the store again.
        first.pause().stop().destroy()
        activity = launch().get()
        openSettings(activity)
        assertShown(activity, 0, 30, 10, 75, false, ReadAloudMode.AUTO)
    }

    @Test fun resetPutsEveryDefaultBackAndLeavesOneListenerPerControl() {
        // A read_aloud_cards value of 0 maps to OFF, and a genders_enabled value of 0 turns
        // genders off.
        prefs.edit().putInt("limit_score", 500).putInt("limit_turns_total", 100).putInt("limit_time", 30)
            .putInt("genders_enabled", 0).putInt("forced_agc_probability", 75).putInt("read_aloud_cards", 0).commit()
        val activity = launch().get()
        val screen = openSettings(activity)
        assertShown(activity, 500, 100, 30, 75, false, ReadAloudMode.OFF)

        screen.vb.toolbar.menu.performIdentifierAction(R.id.reset, 0)
        idle()
        assertShown(activity, 200, 20, 5, 25, true, ReadAloudMode.ON)
        // After reset the store holds the defaults. 1 means genders on and read aloud ON.
        assertEquals(
            listOf(200, 20, 5, 1, 25, 1),
            listOf("limit_score", "limit_turns_total", "limit_time", "genders_enabled", "forced_agc_probability", "read_aloud_cards")
                .map { prefs.getInt(it, -1) },
        )
        assertEquals(GameSettings(), runBlocking { SettingsLocalDataSource(app, NoOpLogger).readSettings() })
        // Showing the reset values wrote nothing; after the second apply a press still writes once.
        assertEquals(emptyList<Pair<String, String>>(), settingsEvents())
        // Each control must still log exactly one event per user change after reset, so a second
        // listener on any control would show up as a duplicate.
        press(screen.vb.readAloudOff)
        click(screen.vb.gendersSwitch)
        slide(screen.vb.sliderWinByTime, +1)
        assertEquals(
            listOf("settings_read_card_aloud" to "OFF", "settings_ask_gender" to "false", "settings_win_by_time_limit" to "10"),
            settingsEvents(),
        )
    }

    @Test fun subscriptionSectionShowsStatusOrErrorOpensTheOfferAndHidesWhenTheFeatureIsOff() {
        val activity = launch().get()
        var info = openSettings(activity).vb
        assertEquals(View.VISIBLE, info.labelSubscription.visibility)
        // Not subscribed: the Get action, no error.
        assertEquals(View.VISIBLE, info.subscriptionInfo.get.visibility)
        assertEquals(View.GONE, info.subscriptionInfo.issue.visibility)
        click(info.subscriptionInfo.get)
        assertEquals(R.id.subscriptionOffer, navController(activity).currentDestination?.id)
        // The first back closes the offer dialog, the second leaves settings.
        back(activity)
        back(activity)

        // A network error shows the connection message in place of the Get action.
        Purchases.Testing.error = PurchasesError(PurchasesErrorCode.NetworkError, "offline")
        info = openSettings(activity).vb
        assertEquals(View.VISIBLE, info.subscriptionInfo.issue.visibility)
        assertEquals(activity.getString(R.string.subscription_error_connection), info.subscriptionInfo.issue.text.toString())
        assertEquals(View.GONE, info.subscriptionInfo.get.visibility)
        back(activity)

        // Swaps the component's flags provider. Settings opened afterwards hide the subscription
        // section.
        component().dataSourceProvider = Provider { FeatureFlags(subscriptionsEnabled = false) }
        info = openSettings(activity).vb
        assertEquals(View.GONE, info.labelSubscription.visibility)
        assertEquals(View.GONE, info.subscriptionInfo.get.visibility)
    }

    @Test fun storedSettingsReachThePlayerFormTheGameAndTheCardScreen() {
        // Players are written straight to Paper under "players", so the start button has two
        // players at launch.
        Paper.book().write("players", hashSetOf(Player("a", "Ann", 0, null, null), Player("b", "Ben", 1, null, null)))
        val activity = launch().get()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), genderFields(openPlayerForm(activity)))
        back(activity)
        with(openSettings(activity).vb) {
            click(gendersSwitch)
            // Turns go from 20 to 30 and time from 5 to 0, while score stays at 200. This gives
            // timeLimit 0, turnLimit 30 and scoreLimit 200 in the stored game.
            slide(sliderWinByTurn, +1)
            slide(sliderWinByTime, -1)
            press(readAloudOff)
        }
        back(activity)
        assertEquals(listOf(View.GONE, View.GONE), genderFields(openPlayerForm(activity)))
        back(activity)

        click(awaitScreen<PlayersScreen>(activity).vb.startButton)
        val hand = awaitScreen<HandScreen>(activity)
        val config = Paper.book().read<Game>("game")!!.gameConfig.gameCompletionConfig
        assertEquals(listOf(0L, 30L, 200L), listOf(config.timeLimit, config.turnLimit.toLong(), config.scoreLimit.toLong()))

        // Waits for the hand to show at least one card before tapping the first one.
        idle(5000) { hand.binding.recyclerView.childCount > 0 }
        click(hand.binding.recyclerView.getChildAt(0))
        val card = awaitScreen<CardScreen>(activity)
        idle(5000) { card.binding.description.text.isNotEmpty() }
        assertTrue(card.binding.description.text.isNotEmpty())
        // OFF: no tap-to-read on the card text.
        assertFalse(card.binding.description.hasOnClickListeners())
    }

    @Test fun rangeClampsIntoItsBoundsAndRefusesBadSteps() {
        val range = Range(value = 20, min = 0, max = 250, step = 10)
        // Below min clamps to 0 and above max to 250; 120 is in range and on a step, so it stays.
        assertEquals(range.copy(value = 0), range.clamped(-40))
        assertEquals(range.copy(value = 250), range.clamped(9000))
        assertEquals(range.copy(value = 120), range.clamped(120))
        // Clamping keeps the checks: a value off the step is refused.
        assertThrows(IllegalArgumentException::class.java) { range.clamped(125) }
        // A step of 20 cannot fit a 0 to 10 range, and this fails with IllegalStateException. The
        // two cases after it fail with IllegalArgumentException: value 30 is above max 20, and
        // value 15 is not on a step of 10.
        assertThrows(IllegalStateException::class.java) { Range(value = 0, min = 0, max = 10, step = 20) }
        assertThrows(IllegalArgumentException::class.java) { Range(value = 30, min = 0, max = 20, step = 10) }
        assertThrows(IllegalArgumentException::class.java) { Range(value = 15, min = 0, max = 20, step = 10) }
    }

    @Test fun storeMapsStoredNumbersToSettingsAndResetsOnBadValues() = runBlocking {
        val store = SettingsLocalDataSource(app, NoOpLogger)
        assertEquals(GameSettings(), store.readSettings())

        // Out-of-range limits are clamped, any nonzero genders value is on, codes map to modes.
        prefs.edit().putInt("limit_score", 5000).putInt("limit_turns_total", -30).putInt("limit_time", 60)
            .putInt("genders_enabled", 7).putInt("forced_agc_probability", 100).putInt("read_aloud_cards", 2).commit()
        val read = store.readSettings()
        assertEquals(listOf(1000, 0, 60, 100), listOf(read.limitScore, read.limitTurnsTotal, read.limitTime, read.forcedAgcProbability).map { it.value })
        assertTrue(read.genderEnabled)
        assertEquals(ReadAloudMode.AUTO, read.readCardsAloud)
        prefs.edit().putInt("genders_enabled", 0).putInt("read_aloud_cards", 0).commit()
        assertEquals(false to ReadAloudMode.OFF, store.readSettings().let { it.genderEnabled to it.readCardsAloud })

        // A value of another type under one key reads as that key's default only.
        prefs.edit().putString("limit_time", "ten").commit()
        // The score keeps its stored 1000 while the mistyped time falls back to 5.
        assertEquals(listOf(1000, 5), store.readSettings().let { listOf(it.limitScore.value, it.limitTime.value) })

        // An unknown mode code or a limit off its step resets every key to the defaults.
        for (bad in listOf("read_aloud_cards" to 3, "limit_score" to 150)) {
            prefs.edit().putInt("limit_turns_total", 40).putInt(bad.first, bad.second).commit()
            assertEquals(GameSettings(), store.readSettings())
            assertEquals(listOf(200, 20, 1), listOf("limit_score", "limit_turns_total", "read_aloud_cards").map { prefs.getInt(it, -1) })
        }
    }

    private fun component() = (app as App).generatedComponent() as AppComponent

    /**
     * Opens settings from the players toolbar menu, the path a user takes.
     */
    private fun openSettings(activity: AppActivity): SettingsScreen {
        awaitScreen<PlayersScreen>(activity).vb.toolbar.menu.performIdentifierAction(R.id.settings, 0)
        idle()
        return awaitScreen(activity)
    }

    private fun openPlayerForm(activity: AppActivity): PlayerScreen {
        click(awaitScreen<PlayersScreen>(activity).vb.addPlayer)
        return awaitScreen(activity)
    }

    private fun genderFields(form: PlayerScreen) = listOf(form.vb.genderSelect.visibility, form.vb.genderCompatibleSelect.visibility)

    private fun back(activity: AppActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Moves the slider by [steps] with the arrow keys, as a user would, one change per key. */
    private fun slide(slider: Slider, steps: Int) {
        val key = if (steps > 0) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT
        repeat(kotlin.math.abs(steps)) {
            slider.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            slider.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        idle()
    }

    /** A tap on a toggle-group button: the button is pressed while its click runs. */
    private fun press(button: Button) {
        button.isPressed = true
        button.performClick()
        button.isPressed = false
        idle()
    }

    /** The label the slider shows for its value (material keeps its formatter private). */
    private fun label(slider: Slider): String =
        (Slider::class.java.superclass.getDeclaredField("formatter").apply { isAccessible = true }.get(slider) as LabelFormatter)
            .getFormattedValue(slider.value)

    /**
     * Every slider is expected to start at 0.
     */
    private fun assertSlider(slider: Slider, value: Float, to: Float, step: Float, label: String) {
        assertEquals(listOf(value, 0f, to, step), listOf(slider.value, slider.valueFrom, slider.valueTo, slider.stepSize))
        assertEquals(label, label(slider))
    }

    /**
     * The note text comes from SettingsScreen.readCardAloudNotes. getValue throws if a mode has no
     * note.
     */
    private fun assertShown(activity: AppActivity, score: Int, turns: Int, minutes: Int, agc: Int, genders: Boolean, mode: ReadAloudMode) {
        val vb = awaitScreen<SettingsScreen>(activity).vb
        assertEquals(
            listOf(score, turns, minutes, agc),
            listOf(vb.sliderWinByScore, vb.sliderWinByTurn, vb.sliderWinByTime, vb.sliderForcedAgcProbability).map { it.value.toInt() },
        )
        assertEquals(genders, vb.gendersSwitch.isChecked)
        val button = mapOf(ReadAloudMode.ON to vb.readAloudOn, ReadAloudMode.OFF to vb.readAloudOff, ReadAloudMode.AUTO to vb.readAloudAuto)
        assertEquals(button.getValue(mode).id, vb.readCardsAloudGroup.checkedButtonId)
        assertEquals(activity.getString(SettingsScreen.readCardAloudNotes.getValue(mode)), vb.readAloudNote.text.toString())
    }

    /**
     * Keeps only settings_change events. single() requires each event to carry exactly one
     * parameter, which becomes a key and its value as a string.
     */
    private fun settingsEvents(): List<Pair<String, String>> =
        FirebaseAnalytics.recorded.filter { it.name == "settings_change" }
            .map { event -> event.params.entries.single().let { it.key to it.value.toString() } }
}
