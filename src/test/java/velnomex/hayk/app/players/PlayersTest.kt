/*
 * Robolectric tests that drive the real activity and its screens to check the players list, the
 * player form, starting a game and the premium menu item, plus two tests that call the turn and
 * other-player use cases directly. setUp clears storage, so every test builds its own state
 * through the UI, through fresh data sources or through Paper's book. UI tests launch AppActivity
 * and then wait for screens with the AppTestSupport helpers. Each step that changes screens must
 * be followed by awaitForm, awaitList or an idle predicate before the next view is read. Domain
 * tests build their use cases from an AppViewModelFactory over the app's component. They pick the
 * current player through the turn of a stored Game.
 */
package velnomex.hayk.app.players

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.AppViewModelFactory
import app.settings.GameLocalDataSource
import app.settings.PlayerLocalDataSource
import app.settings.ScoreLocalDataSource
import app.usecase.gender.ReadPlayersOtherConsiderGenders
import app.usecase.player.GetOtherPlayers
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import game.domain.Game
import game.domain.GameCompletionConfig
import game.domain.GameConfig
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import logging.NoOpLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import velnomex.hayk.app.AppTestSupport.awaitScreen
import velnomex.hayk.app.AppTestSupport.clearStorage
import velnomex.hayk.app.AppTestSupport.click
import velnomex.hayk.app.AppTestSupport.currentScreen
import velnomex.hayk.app.AppTestSupport.idle
import velnomex.hayk.app.AppTestSupport.launch
import velnomex.hayk.app.AppTestSupport.navController
import velnomex.hayk.app.R
import velnomex.hayk.app.framework.App
import velnomex.hayk.app.presentation.AppActivity
import velnomex.hayk.app.presentation.gameplay.HandScreen
import velnomex.hayk.app.presentation.player.PlayerScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.settings.SettingsScreen
import velnomex.hayk.tod.core.domain.entity.Gender
import velnomex.hayk.tod.core.domain.entity.Player
import velnomex.hayk.tod.core.domain.entity.Score
import java.util.Date
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class PlayersTest {

    /**
     * A getter, so each use asks Robolectric for the application again instead of keeping a
     * reference across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The same component the app injects from, so use cases built here read the same stores as the
     * UI.
     */
    private val component get() = app.generatedComponent() as AppComponent

    /**
     * Each test assumes an empty players list at launch, as the first test's empty-state
     * assertions show.
     */
    @Before fun setUp() {
        clearStorage()
    }

    /**
     * Starts through the launcher intent rather than launch(), so the manifest entry is part of
     * the path under test.
     */
    @Test fun addsEditsAndDeletesPlayersWhichSurviveARestart() {
        val activity = launchFromLauncher()
        var list = awaitScreen<PlayersScreen>(activity)
        assertTrue(list.vb.emptyGroup.isVisible)
        assertFalse(list.vb.startButton.isVisible)

        // The empty state's text opens the form for a new player.
        click(list.requireView().findViewById<View>(R.id.emptyText)!!)
        // A form for a new player carries no playerId argument, while an edit passes one.
        assertNull(awaitForm(activity).arguments?.getString("playerId"))
        save(awaitForm(activity), "Ann")
        list = awaitList(activity, "Ann")
        // With a single player the start button is shown but disabled; with three it is enabled.
        assertFalse(list.vb.startButton.isEnabled)
        addPlayer(activity, "Ben")
        addPlayer(activity, "Cy")
        list = awaitList(activity, "Ann", "Ben", "Cy")
        assertTrue(list.vb.startButton.isEnabled)

        // Edit opens the form with the player's id, prefilled.
        click(row(list, 1).findViewById<View>(R.id.playerEdit)!!)
        val form = awaitForm(activity)
        assertEquals("1", form.arguments?.getString("playerId"))
        assertEquals("Ben", form.vb.nameInput.text.toString())
        save(form, "Benny")
        list = awaitList(activity, "Ann", "Benny", "Cy")

        // Delete takes the player's score with it.
        assertTrue(scores().containsKey(Score.playerScoreKey("0")))
        click(row(list, 0).findViewById<View>(R.id.playerDelete)!!)
        awaitList(activity, "Benny", "Cy")
        assertFalse(scores().containsKey(Score.playerScoreKey("0")))

        // Finishing and relaunching shows the edited list again, so names and order come from
        // storage and not from the old view model.
        activity.finish()
        awaitList(launch().get(), "Benny", "Cy")
    }

    @Test fun formOffersGendersOnlyWhileEnabledAndSavesOnlyANamedPlayer() {
        val activity = launch().get()
        click(awaitScreen<PlayersScreen>(activity).vb.addPlayer)
        var form = awaitForm(activity)
        assertTrue(form.vb.genderSelect.isVisible && form.vb.genderCompatibleSelect.isVisible)
        assertEquals(listOf("Male", "Female", "Other"), options(form.vb.genderInput))
        assertEquals(listOf("Male", "Female", "Both", "Other", "All"), options(form.vb.genderCompatibleInput))
        assertFalse(form.vb.saveButton.isEnabled)
        // A name of only spaces counts as empty, so save stays disabled until real text is typed.
        form.vb.nameInput.setText("   ")
        assertFalse(form.vb.saveButton.isEnabled)
        form.vb.nameInput.setText("Dana")
        assertTrue(form.vb.saveButton.isEnabled)
        // The false argument sets the text without filtering the dropdown, the way a picked option
        // would appear.
        form.vb.genderInput.setText("Female", false)
        form.vb.genderCompatibleInput.setText("Both", false)
        click(form.vb.saveButton)
        val list = awaitList(activity, "Dana")
        val dana = storedPlayers().single()
        assertEquals(Gender("Female"), dana.gender)
        // The "Both" option is stored as the set of Male and Female, not as its own gender.
        assertEquals(setOf(Gender("Male"), Gender("Female")), dana.gendersCompatible)

        click(row(list, 0).findViewById<View>(R.id.playerEdit)!!)
        form = awaitForm(activity)
        assertEquals("Female", form.vb.genderInput.text.toString())
        assertEquals("Both", form.vb.genderCompatibleInput.text.toString())
        click(form.vb.closeButton)

        // The toolbar's settings item opens the settings, where genders are switched off.
        awaitScreen<PlayersScreen>(activity).vb.toolbar.menu.performIdentifierAction(R.id.settings, 0)
        val settings = awaitScreen<SettingsScreen>(activity)
        assertTrue(settings.vb.gendersSwitch.isChecked)
        click(settings.vb.gendersSwitch)
        // idle polls until the stored int turns 0. The -1 default tells a missing key apart from a
        // stored off value.
        assertTrue(idle { app.getSharedPreferences("settings", 0).getInt("genders_enabled", -1) == 0 })
        activity.onBackPressedDispatcher.onBackPressed()
        click(awaitScreen<PlayersScreen>(activity).vb.addPlayer)
        form = awaitForm(activity)
        assertFalse(form.vb.genderSelect.isVisible || form.vb.genderCompatibleSelect.isVisible)
        save(form, "Eve")
        awaitList(activity, "Dana", "Eve")
        // With genders switched off, the form stores no gender for a new player.
        assertNull(storedPlayers().single { it.name == "Eve" }.gender)
    }

    @Test fun startResetsScoresStoresANewGameAndOpensTheHand() {
        runBlocking {
            // Players are stored before launch, so the list comes up with Ann and Ben already
            // present.
            PlayerLocalDataSource(NoOpLogger).addPlayer(Player("0", "Ann", 0, null, null))
            PlayerLocalDataSource(NoOpLogger).addPlayer(Player("1", "Ben", 1, null, null))
        }
        ScoreLocalDataSource(NoOpLogger).saveScore(Score.playerScoreKey("0"), Score(80))
        // The score limit chosen in settings, 300, should reach the new game's completion config.
        app.getSharedPreferences("settings", 0).edit().putInt("limit_score", 300).commit()
        val activity = launch().get()
        click(awaitList(activity, "Ann", "Ben").vb.startButton)
        awaitScreen<HandScreen>(activity)
        assertEquals(R.id.handScreen, navController(activity).currentDestination?.id)

        // Starting clears every stored score, including Ann's 80.
        assertTrue(scores().isEmpty())
        // A fresh data source reads what a restarted app would find.
        val game = GameLocalDataSource(NoOpLogger).read()!!
        assertEquals(0, game.turn)
        // 5 * 60 * 1000 = 300000 is five minutes in milliseconds, the default time limit. 20 is
        // the default turn limit, and 300 comes from the stored limit_score.
        assertEquals(GameCompletionConfig(5 * 60 * 1000L, 20, 300), game.gameConfig.gameCompletionConfig)
    }

    @Test fun premiumItemShowsOnlyWhileOnlineAndNotSubscribed() {
        val activity = launch().get()
        val list = awaitScreen<PlayersScreen>(activity)
        val menu = list.vb.toolbar.menu
        // The ad item is expected visible right after launch, before any network event.
        assertTrue(menu.findItem(R.id.ad).isVisible)

        // Losing the network hides the premium item, because canSubscribe turns false.
        network { it.onLost(ShadowNetwork.newInstance(1)) }
        assertTrue(idle { list.viewModel.canSubscribe.value == false })
        assertFalse(menu.findItem(R.id.premium).isVisible)

        network { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(idle { list.viewModel.canSubscribe.value == true })
        assertTrue(menu.findItem(R.id.premium).isVisible)

        // An active premium entitlement makes canSubscribe false on the next network event, even
        // though the app is online.
        Purchases.Testing.customerInfo = CustomerInfo(EntitlementInfos(mapOf("premium" to EntitlementInfo("premium", true, true, Date(), null, null, null))), null)
        network { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(idle { list.viewModel.canSubscribe.value == false })
        assertFalse(menu.findItem(R.id.premium).isVisible)
        // After reset, the next availability event brings the item back.
        Purchases.Testing.reset()
        network { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertTrue(idle { menu.findItem(R.id.premium).isVisible })

        // The premium action must land on the subscription offer destination.
        menu.performIdentifierAction(R.id.premium, 0)
        assertTrue(idle { navController(activity).currentDestination?.id == R.id.subscriptionOffer })
    }

    /** Turns follow the players' order, not the stored set's hash order ("11" hashes next to "0"). */
    @Test fun turnsPickPlayersInTheirOrder() {
        // Twelve players with positions 0 to 11 give ids "0" to "11". Ordering by id string would
        // put "10" and "11" right after "1", and the stored set's hash order puts "11" next to
        // "0".
        runBlocking { for (i in 0..11) PlayerLocalDataSource(NoOpLogger).addPlayer(Player("$i", "P$i", i, null, null)) }
        val picked = (0..11).map { turn ->
            GameLocalDataSource(NoOpLogger).saveGame(Game(0, GameConfig(GameCompletionConfig(0, 0, 0)), turn))
            runBlocking { factory().createCurrentPlayer().pick().name }
        }
        assertEquals((0..11).map { "P$it" }, picked)
    }

    /** The card's other player: mutual matches first (unless forced off), then one-sided, then anyone. */
    @Test fun otherPlayerPrefersGenderCompatiblePlayers() {
        val male = Gender("Male")
        val female = Gender("Female")
        store(Player("0", "Ann", 0, female, setOf(male)))
        GameLocalDataSource(NoOpLogger).saveGame(Game(0, GameConfig(GameCompletionConfig(0, 0, 0)), 0))
        // With Ann as the only player there is no one else to pick, and the call throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { others(0) }
        store(
            Player("1", "Bob", 1, male, setOf(female)),
            Player("2", "Cid", 2, male, setOf(male)),
            Player("3", "Dee", 3, female, setOf(female)),
        )
        // At preference 0, Ann (female, wants male) and Bob (male, wants female) match both ways,
        // so Bob is the only pick. At 100 the mutual match is skipped, leaving Cid, who suits
        // Ann's wish but not the other way round. Dee matches in neither direction.
        assertEquals(setOf("Bob"), others(0))
        assertEquals(setOf("Cid"), others(100))

        // Storing Ann again replaces her entry. She now asks only for Other, which no one is, so
        // every other player becomes a candidate.
        store(Player("0", "Ann", 0, female, setOf(Gender("Other"))))
        assertEquals(setOf("Bob", "Cid", "Dee"), others(0))
    }

    /**
     * Resolves the launcher activity the way a home screen would. single() fails if the package
     * has no launcher activity or more than one.
     */
    private fun launchFromLauncher(): AppActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        // Class.forName returns Class<*>, so narrowing it to an Activity class is unchecked.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(entry.name) as Class<out Activity>
        // setup() takes the activity through create, start and resume before idle lets pending
        // work run.
        val activity = Robolectric.buildActivity(type, launcher.setClassName(app, entry.name)).setup().get()
        idle()
        return activity as AppActivity
    }

    private fun awaitForm(activity: AppActivity): PlayerScreen {
        val form = awaitScreen<PlayerScreen>(activity)
        // The form's buttons are wired once its state has been read.
        assertTrue(idle { form.vb.saveButton.hasOnClickListeners() })
        return form
    }

    /**
     * Sends no wait after the click. Callers follow it with awaitList, which waits for the list to
     * come back.
     */
    private fun save(form: PlayerScreen, name: String) {
        form.vb.nameInput.setText(name)
        click(form.vb.saveButton)
    }

    private fun addPlayer(activity: AppActivity, name: String) {
        click(awaitScreen<PlayersScreen>(activity).vb.addPlayer)
        save(awaitForm(activity), name)
    }

    /**
     * Throws when the row at that position has not been laid out, because the view holder is then
     * null.
     */
    private fun row(list: PlayersScreen, position: Int): View =
        list.vb.playerList.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * A row without a bound view holder yields the string "null", so the comparison in awaitList
     * fails until every row is laid out.
     */
    private fun shownNames(list: PlayersScreen): List<String> {
        val rows = list.vb.playerList
        return (0 until (rows.adapter?.itemCount ?: 0)).map {
            rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.playerName)?.text.toString()
        }
    }

    /** Waits for the players list to show [names] in this order, and returns it. */
    private fun awaitList(activity: AppActivity, vararg names: String): PlayersScreen {
        // Reads the current screen anew on each poll, since navigation may still be replacing the
        // fragment.
        var list: PlayersScreen? = null
        val shown = idle {
            list = currentScreen(activity) as? PlayersScreen
            list?.view != null && shownNames(list!!) == names.toList()
        }
        // On failure the message shows the names actually displayed, or null when no players list
        // view exists.
        assertTrue("expected ${names.toList()}, shown ${list?.takeIf { it.view != null }?.let(::shownNames)}", shown)
        return list!!
    }

    private fun options(field: AutoCompleteTextView): List<String> =
        (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }

    /**
     * A fresh data source, so it reads what storage holds rather than any in-memory state.
     */
    private fun storedPlayers(): Set<Player> = PlayerLocalDataSource(NoOpLogger).read()

    /**
     * Reads the "scores" entry straight from Paper, with an empty map when the key is absent.
     */
    private fun scores(): Map<String, Score> = Paper.book().read("scores", hashMapOf<String, Score>())!!

    /**
     * Passes each player as both the old and the new value. The tests use this both to add players
     * and to overwrite Ann.
     */
    private fun store(vararg players: Player) = runBlocking {
        players.forEach { PlayerLocalDataSource(NoOpLogger).updatePlayer(it, it) }
    }

    /**
     * Sends the event to every callback registered with the shadow connectivity manager; with none
     * registered nothing happens.
     */
    private fun network(event: (ConnectivityManager.NetworkCallback) -> Unit) {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach(event)
    }

    /**
     * Builds the factory with a null argument and an empty SavedStateHandle.
     */
    private fun factory() = AppViewModelFactory(component, null, SavedStateHandle())

    /**
     * Random(0) makes the choice among candidates repeatable. Returning names as a set lets tests
     * compare whole candidate pools.
     */
    private fun others(preference: Int): Set<String> = runBlocking {
        val factory = factory()
        val others = GetOtherPlayers(factory.createCurrentPlayer(), factory.createPlayerReader())
        ReadPlayersOtherConsiderGenders(factory.createCurrentPlayer(), others, Random(0))(preference).map { it.name }.toSet()
    }
}
