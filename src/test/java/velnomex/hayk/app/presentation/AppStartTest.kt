/*
 * Robolectric tests that the app starts from its manifest and that its navigation graph can build
 * each destination. The first test resolves the launcher entry, launches it and checks that the
 * players screen got its logger from the same component the app filled. The second navigates by id
 * and by generated action to each destination from one activity. It waits for each screen, or
 * checks the top fragment of the nav host for dialog destinations.
 */
package velnomex.hayk.app.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.player.ActionPlayersScreenToPlayerScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import velnomex.hayk.app.AppTestSupport
import velnomex.hayk.app.R
import velnomex.hayk.app.framework.App
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import velnomex.hayk.app.presentation.completion.CompletionScreen
import velnomex.hayk.app.presentation.player.PlayerScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.settings.SettingsScreen
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment
import velnomex.hayk.tod.core.domain.entity.GameCompletionType

/** The start through the manifest's launcher entry, the app component's injection, and the navigation graph. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Clears storage before each test, so the players list starts empty.
     */
    @Before fun setUp() = AppTestSupport.clearStorage()

    @Test
    fun launcherEntryStartsOnThePlayersScreen() {
        // The manifest's launcher entry, as a home screen finds it.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() requires exactly one launcher activity in the package.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals(AppActivity::class.java.name, entry.name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(entry.name) as Class<out Activity>,
            launcher.setClassName(app, entry.name)).setup().get() as AppActivity

        val screen = AppTestSupport.awaitScreen<PlayersScreen>(activity)
        // App.onCreate filled the app's fields and the screen's field came from the same component.
        assertEquals(app.logger, screen.logger)
    }

    @Test
    fun everyDestinationBuildsItsScreenAndViewModel() {
        val activity = AppTestSupport.launch().get()
        val nav = AppTestSupport.navController(activity)

        // The generated action carries a player id as its argument.
        nav.navigate(ActionPlayersScreenToPlayerScreen("p1"))
        AppTestSupport.awaitScreen<PlayerScreen>(activity)
        nav.popBackStack()

        nav.navigate(R.id.action_playersScreen_to_settingsScreen)
        AppTestSupport.awaitScreen<SettingsScreen>(activity)
        // The subscription offer is a dialog destination, so idle lets the dialog show before it
        // is checked.
        nav.navigate(R.id.action_present_subscription_offer)
        AppTestSupport.idle()
        assertTrue(nav.currentDestination?.id == R.id.subscriptionOffer)
        assertTrue(shownDialog(activity) is SubscriptionOfferDialogFragment)
        // Pops back to the players screen but keeps it, since the second argument leaves the
        // destination on the stack.
        nav.popBackStack(R.id.playersScreen, false)

        // CompletionViewModel throws unless the argument reached its SavedStateHandle.
        nav.navigate(R.id.completionScreen, Bundle().apply { putSerializable("completionType", GameCompletionType.SCORE) })
        AppTestSupport.awaitScreen<CompletionScreen>(activity)
        nav.navigate(R.id.action_present_reward_ad_prompt)
        AppTestSupport.idle()
        assertTrue(shownDialog(activity) is RewardAdPromptDialogFragment)
    }

    /**
     * Dialog destinations show in the nav host's child fragment manager, and the last fragment
     * there is the one added most recently.
     */
    private fun shownDialog(activity: AppActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.lastOrNull()
}
