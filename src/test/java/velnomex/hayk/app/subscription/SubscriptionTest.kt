/*
 * Runs the app under Robolectric through its subscription flow. The Purchases.Testing fields
 * supply offerings, load errors, purchase answers and customer info, and
 * FirebaseRemoteConfig.values supplies the offer texts as JSON. Each screen test starts the
 * activity online and taps the players list's premium item. It then waits through idle until the
 * offer dialog has loaded, and checks the dialog, toast, navigation and the item's visibility. The
 * other tests build the mapper and the status and ads use cases straight from the app's
 * AppComponent. The subscriptions-off test swaps component providers before launching.
 */
package velnomex.hayk.app.subscription

import ad.usecase.IsAdsAllowedBySubscription
import ads.mediation.ReflectiveInvoker
import android.net.Uri
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.subscription.IsSubscribed
import billing.DisabledSubscriptionSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Period
import com.revenuecat.purchases.Price
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.StoreProduct
import config.ConfigSource
import features.FeatureFlags
import game.domain.BillingPeriod
import game.domain.SubscriptionStatus
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import logging.NoOpLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import purchase.PurchaseOutcome.PurchaseResult
import state.Loading
import velnomex.hayk.app.AppTestSupport.awaitScreen
import velnomex.hayk.app.AppTestSupport.clearStorage
import velnomex.hayk.app.AppTestSupport.click
import velnomex.hayk.app.AppTestSupport.idle
import velnomex.hayk.app.AppTestSupport.launch
import velnomex.hayk.app.AppTestSupport.navController
import velnomex.hayk.app.AppTestSupport.setOnline
import velnomex.hayk.app.R
import velnomex.hayk.app.framework.App
import velnomex.hayk.app.presentation.AppActivity
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment

/** The subscription offer opened from the players list, the purchase, and the status that decides offer and ads. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /**
     * Re-read on every access, so providers assigned to the component during a test are seen by
     * every later call in that test.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent

    /**
     * The price is held in micros: 2_990_000 is 2.99 EUR. Its formatted text fills the "%s a
     * month" description, which gives "€2.99 a month" in the dialog.
     */
    private val monthly = Package("monthly", StoreProduct("premium_month", Price("€2.99", 2_990_000, "EUR"), Period(1, Period.Unit.MONTH)))

    @Before fun setUp() {
        clearStorage()
    }

    @Test fun offerListsItsBenefitsAndCloses() {
        offerInStore()
        val activity = started()
        val dialog = openOffer(activity)
        val width = checkNotNull(dialog.dialog?.window).decorView.width
        // The dialog must span at least 90% of the screen: on a 1080 px wide display that is 972
        // px or more.
        assertTrue("dialog $width px wide", width >= 0.9 * activity.resources.displayMetrics.widthPixels)
        with(dialog.vb) {
            assertEquals("Premium", title.text.toString())
            assertEquals("€2.99 a month", subTitle.text.toString())
            // The benefit rows keep the order of the benefits array in TEXTS.
            assertEquals(listOf("No ads", "Every card"), benefits.children.map { (it as TextView).text.toString() }.toList())
            click(close)
        }
        // Asserting idle's result means the dialog must be gone before idle stops waiting.
        assertTrue(idle { offerDialog(activity) == null })
        assertEquals(R.id.playersScreen, navController(activity).currentDestination?.id)
        // Closing the offer must not reach the store at all.
        assertTrue(Purchases.Testing.purchased.isEmpty())
    }

    @Test fun offerLoadErrorsToastAndDismiss() {
        val activity = started()
        // No offering is set here, so the load fails with each error in turn. A network error maps
        // to the connection text and a store problem to the generic text.
        for ((code, text) in listOf(
            PurchasesErrorCode.NetworkError to R.string.subscription_error_connection,
            PurchasesErrorCode.StoreProblemError to R.string.subscription_error_unknown
        )) {
            Purchases.Testing.error = PurchasesError(code, "test")
            // After each failed load the dialog must close and the latest toast must show the
            // mapped message.
            tapPremium(activity)
            assertTrue(idle { offerDialog(activity) == null })
            assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test fun subscribeIsRefusedByDefaultAndGrantsNothing() {
        offerInStore()
        val activity = started()
        // Each answer leaves the purchase unfinished, so the premium item must stay visible after
        // either outcome.
        for ((answer, expected) in listOf(
            Purchases.PurchaseAnswer.REFUSED to PurchaseResult.Failed,
            Purchases.PurchaseAnswer.CANCELLED to PurchaseResult.Cancelled
        )) {
            Purchases.Testing.purchaseAnswer = answer
            val dialog = openOffer(activity)
            click(dialog.vb.ok)
            assertEquals(expected, dialog.viewModel.result.value)
            assertTrue(idle { offerDialog(activity) == null })
            val list = awaitScreen<PlayersScreen>(activity)
            assertTrue(list.vb.toolbar.menu.findItem(R.id.premium).isVisible)
        }
        // Both attempts reached the store, so the package is recorded twice, yet the status stays
        // unsubscribed.
        assertEquals(listOf(monthly, monthly), Purchases.Testing.purchased)
        assertEquals(false, isSubscribed())
        // The deck stays free: only an entitled player's load reaches the premium deck, which is not shipped (it would throw).
        runBlocking { component.deckDataSourceProvider.get().load() }
    }

    @Test fun paidPurchaseReportsSuccessAndHidesThePremiumItem() {
        offerInStore()
        Purchases.Testing.purchaseAnswer = Purchases.PurchaseAnswer.PAID
        val activity = started()
        val dialog = openOffer(activity)
        click(dialog.vb.ok)
        assertEquals(listOf(monthly), Purchases.Testing.purchased)
        assertEquals(PurchaseResult.Success, dialog.viewModel.result.value)
        assertTrue(idle { offerDialog(activity) == null })
        // Only a "success" under "key_status" makes the players list check again; nothing else re-runs it here.
        val list = awaitScreen<PlayersScreen>(activity)
        // The refreshed check turns canSubscribe to false rather than null, which hides the menu
        // item.
        assertTrue(idle { list.viewModel.canSubscribe.value == false })
        assertFalse(list.vb.toolbar.menu.findItem(R.id.premium).isVisible)
        assertEquals(true, isSubscribed())
    }

    @Test fun customerInfoMapsToTheStatusAndTextsToTheOffer() {
        val mapper = component.subscriptionMapperProvider.get()
        // An empty entitlement map yields the shared EMPTY instance itself, not an equal copy.
        assertSame(SubscriptionStatus.EMPTY, mapper.map(CustomerInfo(EntitlementInfos(emptyMap()), null)))
        // Days 1 to 4 after the epoch, at 86_400_000 ms per day, give four distinct timestamps, so
        // a swapped field would fail the equality check.
        val (bought, expires, left, issue) = listOf(1L, 2L, 3L, 4L).map { Date(it * 86_400_000) }
        val info = CustomerInfo(
            EntitlementInfos(mapOf("premium" to EntitlementInfo("premium", true, false, bought, expires, left, issue))),
            Uri.parse("https://store.example/manage")
        )
        assertEquals(
            SubscriptionStatus(true, false, bought.toInstant(), expires.toInstant(), left.toInstant(), issue.toInstant(), "https://store.example/manage"),
            mapper.map(info)
        )

        // Missing texts, and the literal text "null", both give no offer.
        assertNull(mapper.map(monthly, null))
        assertNull(mapper.map(monthly, "null"))
        val offer = mapper.map(monthly, TEXTS)!!
        // The description keeps its %s placeholder, and the offer id is the package id, "monthly".
        assertEquals(listOf("Premium", "%s a month", "monthly"), listOf(offer.name, offer.description, offer.id))
        assertEquals(listOf("No ads", "Every card"), offer.benefits.map { it.name })
        // The one-month period maps to BillingPeriod.MONTH, and the price is the store's formatted
        // text.
        assertEquals(BillingPeriod.MONTH to "€2.99", offer.plan.billingPeriod to offer.plan.price)
    }

    @Test fun adsAreAllowedOnlyWhenEnabledAndKnownNotSubscribed() {
        assertEquals(true, adsAllowed(FeatureFlags()))
        // The feature flag alone turns ads off, whatever the subscription status.
        assertEquals(false, adsAllowed(FeatureFlags(adsEnabled = false)))
        // Unknown status (any billing error) counts as subscribed.
        Purchases.Testing.error = PurchasesError(PurchasesErrorCode.NetworkError, "offline")
        assertEquals(false, adsAllowed(FeatureFlags()))
        // The error is cleared so that the customer info below is what the status is read from.
        Purchases.Testing.error = null
        // An active premium entitlement marks the user as subscribed, so ads are refused.
        Purchases.Testing.customerInfo = CustomerInfo(
            EntitlementInfos(mapOf("premium" to EntitlementInfo("premium", true, true, Date(), null, null, null))), null
        )
        assertEquals(false, adsAllowed(FeatureFlags()))
    }

    @Test fun subscriptionsTurnedOffUseTheDisabledSourceAndHideTheOffer() {
        offerInStore()
        val off = FeatureFlags(subscriptionsEnabled = false)
        // The app config is copied with only its flags replaced, and both providers are swapped
        // before the activity starts.
        val config = component.appConfigProvider.get().copy(featureFlags = off)
        component.appConfigProvider = Provider { config }
        component.dataSourceProvider = Provider { off }
        val list = awaitScreen<PlayersScreen>(started())
        // With subscriptions off, the component hands out the disabled source instead of the
        // billing one.
        assertTrue(component.remoteCardsProvider.get() is DisabledSubscriptionSource)
        // canSubscribe stays null rather than turning false: no offer is ever considered.
        assertTrue(idle { list.viewModel.canSubscribe.value == null })
        assertFalse(list.vb.toolbar.menu.findItem(R.id.premium).isVisible)
        assertEquals(false, isSubscribed())
        // With subscriptions off the user counts as not subscribed, so the default ads flag still
        // allows ads.
        assertEquals(true, adsAllowed(off))
    }

    /** The app as started from the launcher, online (the app checks that itself before offering anything). */
    private fun started(): AppActivity = launch().get().also { setOnline(true) }

    private fun offerInStore() {
        // One offering, "default", holding only the monthly package.
        Purchases.Testing.offerings = Offerings(Offering("default", listOf(monthly)), emptyMap())
        // Without these texts the mapper returns no offer, as the null cases in the mapper test
        // show.
        FirebaseRemoteConfig.values["pasl"] = TEXTS
    }

    /** Opens the offer from the players list's premium item and waits until its load has ended. */
    private fun openOffer(activity: AppActivity): SubscriptionOfferDialogFragment {
        tapPremium(activity)
        var dialog: SubscriptionOfferDialogFragment? = null
        // The dialog is looked up again on each pass because it appears asynchronously. Waiting
        // ends once its view exists and its offer state has left Loading.
        idle { dialog = offerDialog(activity); dialog?.view != null && dialog?.viewModel?.offerState?.value != Loading }
        return checkNotNull(dialog) { "no subscription offer shown" }
    }

    private fun tapPremium(activity: AppActivity) {
        val menu = awaitScreen<PlayersScreen>(activity).vb.toolbar.menu
        // The item appears only after the players list has checked the status, so tapping earlier
        // would find it hidden.
        assertTrue(idle { menu.findItem(R.id.premium).isVisible })
        // performIdentifierAction triggers the item's handler as a tap would, and idle() then lets
        // navigation and the load run.
        menu.performIdentifierAction(R.id.premium, 0)
        idle()
    }

    /**
     * The dialog is a child of the nav host, so the activity's own fragment manager would not list
     * it. singleOrNull returns null when there is none or more than one.
     */
    private fun offerDialog(activity: AppActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager
            .fragments.filterIsInstance<SubscriptionOfferDialogFragment>().singleOrNull()

    /**
     * Uses default flags over whatever subscription source the component currently provides.
     */
    private fun isSubscribed() = runBlocking { IsSubscribed(ReflectiveInvoker(ConfigSource(component.remoteCardsProvider.get()), FeatureFlags()))() }

    /** Built as the app builds it for the ad use cases, over the app's own subscription source. */
    private fun adsAllowed(flags: FeatureFlags) = runBlocking {
        val source = ConfigSource(component.remoteCardsProvider.get())
        IsAdsAllowedBySubscription(flags, IsSubscribed(ReflectiveInvoker(source, flags)), NoOpLogger)()
    }

    private companion object {
        /**
         * The JSON keys name, description and benefits are the fields the mapper copies into the
         * offer.
         */
        const val TEXTS = """{"name":"Premium","description":"%s a month","benefits":["No ads","Every card"]}"""
    }
}
