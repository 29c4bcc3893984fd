/*
 * Plays the game through the UI under Robolectric, and checks the rules beneath it directly. setUp
 * stores Ann and Bob before each test. startGame taps start on the players list. awaitHand waits
 * for the hand whose toolbar names the player to move and their score, and draw taps a face-down
 * card and waits for the card screen, so each step waits for the screen the previous one leads to.
 * The deck, completion-check and score tests build their objects from the AppComponent or by hand
 * and call them in runBlocking. Settings are written straight into SettingsLocalDataSource before
 * the screen that reads them shows.
 */
package velnomex.hayk.app.gameplay

import ads.bridge.AnalyticsBridge
import android.app.Dialog
import android.content.DialogInterface
import android.speech.tts.TextToSpeech
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.ads.AnalyticsTracker
import app.cards.DeckDataSource
import app.di.AppComponent
import app.platform.CachedSettingsReader
import app.repository.GameRepository
import app.scoring.ReadPlayerScore
import app.scoring.ReadPlayerScores
import app.scoring.ReadTopPlayerScore
import app.settings.GameLocalDataSource
import app.settings.PlayerLocalDataSource
import app.settings.ScoreLocalDataSource
import app.settings.SettingsLocalDataSource
import app.usecase.game.CompletionChecker
import app.usecase.game.ReadTurn
import game.domain.CardType
import game.domain.Game
import game.domain.GameCompletionConfig
import game.domain.GameConfig
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking
import logging.NoOpLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import state.dataOrNull
import velnomex.hayk.app.AppTestSupport.awaitScreen
import velnomex.hayk.app.AppTestSupport.clearStorage
import velnomex.hayk.app.AppTestSupport.click
import velnomex.hayk.app.AppTestSupport.currentScreen
import velnomex.hayk.app.AppTestSupport.idle
import velnomex.hayk.app.AppTestSupport.launch
import velnomex.hayk.app.R
import velnomex.hayk.app.framework.App
import velnomex.hayk.app.presentation.AppActivity
import velnomex.hayk.app.presentation.completion.CompletionScreen
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.gameplay.HandScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.tod.core.domain.entity.GameCompletionType
import velnomex.hayk.tod.core.domain.entity.Player
import velnomex.hayk.tod.core.domain.entity.Score

/**
 * The game: hand, card screen, turns and scores, read aloud, end of game, and the rules
 * under them (free deck draws, completion check, change-card gate).
 */
@RunWith(RobolectricTestRunner::class)
class GameplayTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as App).generatedComponent() as AppComponent

    @Before
    fun setUp() {
        clearStorage()
        runBlocking {
            // Ann (order 0) moves first, then Bob; every toolbar title below relies on this order.
            PlayerLocalDataSource(NoOpLogger).addPlayer(Player("a", "Ann", 0, null, null))
            PlayerLocalDataSource(NoOpLogger).addPlayer(Player("b", "Bob", 1, null, null))
        }
    }

    @Test
    fun playsTurnsWithScoresUntilTheTurnLimitEndsTheGame() {
        // Only the 10-turn limit is on; 0 switches the score and time limits off.
        settings { setLimitTurnsTotal(10); setLimitScore(0); setLimitTime(0) }
        val activity = startGame()
        // Truth texts as formatted for Ann's draws, which name Bob as the other player.
        val truthsForBob = freeCards(CardType.TRUTH, "Bob")

        // Ann draws a truth naming Bob; done adds 30 and the turn passes to Bob.
        var card = draw(activity, awaitHand(activity, "Ann: 0"), CardType.TRUTH)
        assertEquals("Ann", card.binding.header.playerName.text.toString())
        assertEquals("Truth", card.binding.header.title.text.toString())
        assertTrue(card.binding.description.text.toString() in truthsForBob)
        click(card.binding.confirm)

        // Bob at 0 may not change the card; nope takes 30.
        card = draw(activity, awaitHand(activity, "Bob: 0"), CardType.DARE)
        // Disabled because Bob's 0, less the 20 a change costs, would fall below zero.
        assertFalse(card.binding.change.isEnabled)
        click(card.binding.save)

        // Ann changes her card for 20, keeps the turn, then completes the new one.
        card = draw(activity, awaitHand(activity, "Ann: +30"), CardType.TRUTH)
        val first = card.binding.description.text.toString()
        assertTrue(card.binding.change.isEnabled)
        click(card.binding.change)
        // +30 less 20 for the change leaves +10. The toolbar keeps the plus sign; the scoreboard
        // below does not.
        assertTrue(idle { card.binding.header.playerScore.text.toString() == "+10" })
        assertNotEquals(first, card.binding.description.text.toString())
        assertTrue(card.binding.description.text.toString() in truthsForBob)
        click(card.binding.confirm)

        // Ann has 30 - 20 + 30 = 40 and Bob has 0 - 30. The scoreboard lists the higher score
        // first.
        val hand = awaitHand(activity, "Bob: -30")
        assertEquals("Ann: 40\nBob: -30", scoreboard(hand))

        // Turns 3 to 9: Bob completes dares (+50), Ann truths (+30); turn 10 ends the game.
        val scores = mutableMapOf("Ann" to 40, "Bob" to -30)
        // The three turns above are turns 0 to 2, so even turns are Ann's and turn 3 is Bob's.
        for (turn in 3..9) {
            val name = if (turn % 2 == 0) "Ann" else "Bob"
            val score = scores.getValue(name)
            // Rebuilds the title: positive scores carry a plus, while 0 and negatives do not, as
            // in "Bob: -30" and then "Bob: +20" after his first dare.
            val title = "$name: " + (if (score > 0) "+$score" else "$score")
            card = draw(activity, awaitHand(activity, title), if (name == "Bob") CardType.DARE else CardType.TRUTH)
            click(card.binding.confirm)
            // Expected scores: Bob goes -30, 20, 70, 120, 170 on turns 3, 5, 7, 9, and Ann goes
            // 40, 70, 100, 130 on turns 4, 6, 8.
            scores[name] = score + if (name == "Bob") 50 else 30
        }
        val completion = awaitScreen<CompletionScreen>(activity)
        // The completion screen's argument names the rule that ended the game.
        assertEquals(GameCompletionType.TURN, completion.requireArguments().getSerializable("completionType"))
    }

    @Test
    fun backOnTheCardSkipsAndBackOnTheHandEndsTheGame() {
        // Keeps the controller so the activity can be recreated.
        val controller = launch()
        click(awaitScreen<PlayersScreen>(controller.get()).vb.startButton)
        val text = draw(controller.get(), awaitHand(controller.get(), "Ann: 0"), CardType.TRUTH).binding.description.text
        // Rotated, the card screen's new view shows the same card.
        val activity = controller.recreate().get()
        val card = awaitScreen<CardScreen>(activity)
        assertTrue(idle { card.binding.description.text.toString() == text.toString() })
        upArrow(card.binding.toolbar)
        // Back on a card asks for confirmation and, once confirmed, counts as a skip: Ann loses 30
        // and the turn passes to Bob.
        confirm("Close this card?")

        val hand = awaitHand(activity, "Bob: 0")
        assertEquals("Bob: 0\nAnn: -30", scoreboard(hand))

        upArrow(hand.binding.toolbar)
        // Back on the hand asks to end the game; once confirmed, the app returns to the players
        // list and deletes the stored game.
        confirm("End the game?")
        awaitScreen<PlayersScreen>(activity)
        assertTrue(idle { !Paper.book().contains("game") })
    }

    @Test
    fun readsTheCardAloudAsTheSettingSays() {
        // The setting is stored as 0, 1 and 2, which the comments below call OFF, ON and AUTO.
        settings { setReadCardsAloud(2) }
        val activity = startGame()

        // AUTO speaks the card as soon as it shows (once the engine is ready).
        var card = openCardWithReadyEngine(activity, "Ann: 0")
        assertEquals(card.binding.description.text.toString(), lastSpoken())
        click(card.binding.confirm)

        // OFF: no speech, and a tap on the text does nothing.
        settings { setReadCardsAloud(0) }
        card = openCardWithReadyEngine(activity, "Bob: 0")
        // A tap on the description is how ON starts speech; with OFF the tap is ignored.
        click(card.binding.description)
        assertNull(lastSpoken())
        click(card.binding.confirm)

        // ON: silent until the text is tapped.
        settings { setReadCardsAloud(1) }
        card = openCardWithReadyEngine(activity, "Ann: +30")
        assertNull(lastSpoken())
        click(card.binding.description)
        assertEquals(card.binding.description.text.toString(), lastSpoken())
    }

    @Test
    fun deckDrawsEachFreeCardOnceBeforeRefillingAndResolvesRandom() {
        // Taken from the component so that it reads the shipped free cards.
        val deck: DeckDataSource = component.deckDataSourceProvider.get()
        val bob = Player("b", "Bob", 1, null, null)
        val truths = freeCards(CardType.TRUTH, "Bob")
        runBlocking {
            // Two rounds, each of as many draws as there are free truths. Each round returns every
            // truth once, so the deck refills only after all have been drawn.
            val firstRound = List(truths.size) { deck.readCardNext(CardType.TRUTH, bob) }
            assertEquals(truths.toSet(), firstRound.map { it.body }.toSet())
            val secondRound = List(truths.size) { deck.readCardNext(CardType.TRUTH, bob) }
            assertEquals(truths.toSet(), secondRound.map { it.body }.toSet())
            assertTrue((firstRound + secondRound).all { it.source == "f" })

            // Sixty RANDOM draws come back as concrete truths and dares, and both types are seen.
            val drawn = List(60) { deck.readCardNext(CardType.RANDOM, bob).cardType }
            assertEquals(setOf(CardType.TRUTH, CardType.DARE), drawn.toSet())
            val last = deck.readCardNext(CardType.DARE, bob)
            // readCardCurrent returns the card that the last readCardNext drew.
            assertEquals(last, deck.readCardCurrent())
        }
    }

    @Test
    fun completionCheckGoesByTimeThenScoreThenTurnsAndZeroTurnsALimitOff() {
        val games = GameLocalDataSource(NoOpLogger)
        val scores = ScoreLocalDataSource(NoOpLogger)
        val gameRepository = GameRepository(games)
        // Built by hand over the same game and score stores that check writes to.
        val checker = CompletionChecker(
            AnalyticsTracker(gameRepository),
            ReadTopPlayerScore(
                ReadPlayerScores(
                    CachedSettingsReader(AnalyticsTracker(PlayerLocalDataSource(NoOpLogger))),
                    ReadPlayerScore(CachedSettingsReader(AnalyticsBridge(scores)))
                )
            ),
            ReadTurn(gameRepository)
        )
        // Saves a game that started startedAgo milliseconds ago and is at the given turn, then
        // runs the checker on it.
        fun check(timeLimit: Long, turnLimit: Int, scoreLimit: Int, startedAgo: Long = 0, turn: Int = 0) = runBlocking {
            val config = GameConfig(GameCompletionConfig(timeLimit, turnLimit, scoreLimit))
            games.saveGame(Game(System.currentTimeMillis() - startedAgo, config, turn))
            checker()
        }
        games.end()
        // With no stored game, the checker returns null.
        assertNull(runBlocking { checker() })

        // Only Ann has a score, 250, and it is the top score for every check below.
        scores.saveScore(Score.playerScoreKey("a"), Score(250))
        // With all limits at 0, nothing ends the game, even an hour in at turn 99.
        assertNull(check(0, 0, 0, startedAgo = 3_600_000, turn = 99))
        // Time, score (250 ≥ 200) and turns (10 of 10) are all met, and TIME is checked first.
        assertEquals(GameCompletionType.TIME, check(60_000, 10, 200, startedAgo = 60_000, turn = 10))
        // At 60 of 120 seconds the time limit is not met, so SCORE is chosen over TURN.
        assertEquals(GameCompletionType.SCORE, check(120_000, 10, 200, startedAgo = 60_000, turn = 10))
        // A score equal to the limit counts as reached.
        assertEquals(GameCompletionType.SCORE, check(0, 0, 250))
        // Time and score (250 < 300) are not met, so turn 10 of 10 ends the game.
        assertEquals(GameCompletionType.TURN, check(120_000, 10, 300, turn = 10))
        // One turn short of the limit, so the game goes on.
        assertNull(check(120_000, 10, 300, turn = 9))
    }

    @Test
    fun changeCardNeedsTheScoreToStayNonNegative() {
        // 20 is the lowest score from which a change leaves the score at 0 or above.
        assertTrue(Score(20).isNonNegativeAfterAction())
        assertFalse(Score(19).isNonNegativeAfterAction())
    }

    private fun settings(block: suspend SettingsLocalDataSource.() -> Unit) =
        runBlocking { SettingsLocalDataSource(app, NoOpLogger).block() }

    private fun freeCards(type: CardType, otherName: String): List<String> =
        component.cardsLocalDataSourceProvider.get().read().filter { it.cardType == type }.map { it.formatted(otherName).body }

    private fun startGame(): AppActivity {
        val activity = launch().get()
        click(awaitScreen<PlayersScreen>(activity).vb.startButton)
        return activity
    }

    /** Waits for the hand whose toolbar reads [title] (the current player and score). */
    private fun awaitHand(activity: AppActivity, title: String): HandScreen {
        var hand: HandScreen? = null
        // Polls until the current screen is a hand with a view and this title, so a hand still
        // showing the previous turn is not taken.
        val shown = idle {
            hand = currentScreen(activity) as? HandScreen
            hand?.view != null && hand!!.binding.toolbar.title?.toString() == title
        }
        // On failure, the message shows the title that was actually found.
        assertTrue("hand titled '$title', found '${hand?.binding?.toolbar?.title}'", shown)
        return hand!!
    }

    /** Taps a face-down card of [type] in the hand and waits for the card screen with its card. */
    private fun draw(activity: AppActivity, hand: HandScreen, type: CardType): CardScreen {
        val position = hand.viewModel.state.dataOrNull()!!.hand.cardTypes.indexOf(type)
        click(hand.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        val card = awaitScreen<CardScreen>(activity)
        assertTrue(idle { card.binding.description.text.isNotEmpty() })
        return card
    }

    private fun openCardWithReadyEngine(activity: AppActivity, title: String): CardScreen {
        val card = draw(activity, awaitHand(activity, title), CardType.TRUTH)
        // Uses the most recently created TextToSpeech instance.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).clearLastSpokenText()
        // First clears what an earlier card spoke, then reports the engine ready, since AUTO
        // speaks only after a successful init.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        return card
    }

    private fun lastSpoken(): String? = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    private fun upArrow(toolbar: Toolbar) {
        // The up button is the toolbar's ImageButton child.
        click((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
    }

    private fun confirm(title: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Checks by its title that the latest dialog is the expected one, before pressing its
        // positive button.
        assertEquals(title, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** Opens the scoreboard from the hand's menu and returns its lines. */
    private fun scoreboard(hand: HandScreen): String {
        // Runs the menu item as a tap would, and idle lets the dialog show.
        hand.binding.toolbar.menu.performIdentifierAction(R.id.scoreboard, 0)
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.dismiss()
        // Normalises platform line separators to "\n" for the comparison.
        return text.replace(System.lineSeparator(), "\n")
    }
}
