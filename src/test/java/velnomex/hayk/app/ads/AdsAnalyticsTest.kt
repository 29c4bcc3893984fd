/*
 * Drives the whole app under Robolectric to check ad loading and showing, analytics events and the
 * online state. Most tests launch AppActivity, read the ad slots out of the activity view model's
 * AdCache, and check the request log that AdNetwork keeps; AdNetwork.fill decides whether a
 * request succeeds. configure and the dataSourceProvider swap replace providers on the
 * AppComponent, so they must run before the launch or factory that builds the ad sources. The
 * loadAd and readAd steps run on the main looper through onMain, and
 * Purchases.Testing.customerInfo switches the subscription gate between steps.
 */
package velnomex.hayk.app.ads

import ads.CardAdUnit
import ads.CardFilter
import ads.InterstitialAdUnit
import ads.RewardedAdUnit
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.ads.view.AdMapper
import app.ads.view.NativeAdItem
import app.di.AppComponent
import app.di.AppViewModelFactory
import app.settings.PlayerLocalDataSource
import app.ui.binding.CardBinding
import app.ui.binding.NativeAdBinding
import cache.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import config.ApplicationInfo
import features.FeatureFlags
import game.domain.AdUnitKey
import game.domain.AdsConfig
import game.domain.BindableAd
import game.domain.CardType
import java.net.ServerSocket
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.NoOpLogger
import network.SessionHolder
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.AdNetwork
import standin.StandInNativeAd
import state.dataOrNull
import velnomex.hayk.app.AppTestSupport.awaitScreen
import velnomex.hayk.app.AppTestSupport.clearStorage
import velnomex.hayk.app.AppTestSupport.click
import velnomex.hayk.app.AppTestSupport.idle
import velnomex.hayk.app.AppTestSupport.launch
import velnomex.hayk.app.AppTestSupport.setOnline
import velnomex.hayk.app.framework.App
import velnomex.hayk.app.presentation.AppActivity
import velnomex.hayk.app.presentation.AppActivityViewModel
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.gameplay.HandScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.tod.core.domain.entity.Player

/**
 * Ads and analytics: the preload at start, what the shipped config shows, the subscription
 * and feature gates, the events of a played turn, and the rules under them (LoadAd/ReadAd over the
 * cache, the first-launch hold-back, the online state).
 */
@RunWith(RobolectricTestRunner::class)
class AdsAnalyticsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Cast to AppComponent so tests can reassign its providers; whatever is built after a
     * reassignment uses the new provider.
     */
    private val component get() = (app as App).generatedComponent() as AppComponent

    @Before
    fun setUp() {
        // Every test starts from empty storage, so the next launch counts as a first launch.
        clearStorage()
    }

    @Test
    fun startPreloadsTheRewardedAdAndGoesOnWhenTheLoadFails() {
        // A first start (storage cleared): the rewarded unit is not the one held back.
        AdNetwork.fill = false
        // With fill false, the one request for the rewarded unit fails, and the start still
        // reaches the players list.
        var activity = launch().get()
        awaitScreen<PlayersScreen>(activity)
        // idle pumps the looper until the condition holds and returns whether it did. The shipped
        // config asks only for the rewarded unit.
        assertTrue(idle { AdNetwork.requests == listOf(SHIPPED_ID) })
        assertEquals(0, slots(activity).getValue(RewardedAdUnit)!!.size())

        AdNetwork.fill = true
        // The second start makes a second request, and this one fills the slot to 1.
        activity = launch().get()
        assertTrue(idle { slots(activity).getValue(RewardedAdUnit)!!.size() == 1 })
        // The unit's stock is one: a further start asks for nothing.
        awaitScreen<PlayersScreen>(launch().get())
        // Three starts make two requests. The slot filled by the second start is still full at the
        // third, so the cache outlives the activity that filled it.
        assertEquals(listOf(SHIPPED_ID, SHIPPED_ID), AdNetwork.requests)
    }

    @Test
    fun shippedConfigLeavesTheHandsAdSlotACardAndLoadsOnlyTheRewardedUnit() {
        val activity = launch().get()
        val card = adSlotInHand(activity)
        idle()

        // A null slot means the unit is absent from the config. This differs from a configured
        // unit whose load failed, which has an empty slot of size 0.
        assertEquals(null, slots(activity).getValue(CardAdUnit))
        assertEquals(null, slots(activity).getValue(InterstitialAdUnit))
        // The hand's ad position keeps the plain card layout: no NativeAdView is inflated, and the
        // card's own title view is still found inside it.
        assertFalse(card.cardView.getChildAt(0) is NativeAdView)
        assertSame(card.titleView, card.cardView.findViewById(card.titleView.id))
        assertEquals(listOf(SHIPPED_ID), AdNetwork.requests)
    }

    @Test
    fun noAdLoadsOrShowsWhenSubscribedOrWithTheAdsFeatureOff() {
        // Subscribed before the first launch, so no request is made at all.
        Purchases.Testing.customerInfo = SUBSCRIBED
        awaitScreen<PlayersScreen>(launch().get())
        idle()
        assertTrue(AdNetwork.requests.isEmpty())

        Purchases.Testing.reset()
        // The provider swap only affects what is built after it, so it comes before the launch.
        // FeatureFlags() below turns ads back on.
        component.dataSourceProvider = Provider { FeatureFlags(adsEnabled = false) }
        awaitScreen<PlayersScreen>(launch().get())
        idle()
        assertTrue(AdNetwork.requests.isEmpty())

        // Unsubscribed with ads on, the same start loads the ad; a subscription then keeps it from showing.
        component.dataSourceProvider = Provider { FeatureFlags() }
        val activity = launch().get()
        assertTrue(idle { slots(activity).getValue(RewardedAdUnit)!!.size() == 1 })
        Purchases.Testing.customerInfo = SUBSCRIBED
        val readAd = AppViewModelFactory.createShowAd(factory())
        // readAd returns null for a subscriber even with a full slot, and the size check after it
        // shows that the ad was not taken out.
        assertNull(onMain { readAd(RewardedAdUnit) })
        assertEquals(1, slots(activity).getValue(RewardedAdUnit)!!.size())
    }

    @Test
    fun aPlayedTurnReportsEachEventOnceWithItsParams() {
        // Two stored players make player_count "2", sent as a string.
        players()
        val activity = launch().get()
        click(awaitScreen<PlayersScreen>(activity).vb.startButton)

        // confirm, save and change report card_complete, card_skip and card_change. Each draw
        // first reports deck_action with the lower-case card type.
        click(draw(activity, CardType.TRUTH).binding.confirm)
        click(draw(activity, CardType.DARE).binding.save)
        val card = draw(activity, CardType.TRUTH)
        click(card.binding.change)
        // One game_start plus three draw and action pairs makes seven events, recorded in order.
        idle { FirebaseAnalytics.recorded.size == 7 }

        assertEquals(
            listOf(
                "game_start" to mapOf("player_count" to "2"),
                "deck_action" to mapOf("card_type" to "truth"),
                "card_action" to mapOf("card_action" to "card_complete"),
                "deck_action" to mapOf("card_type" to "dare"),
                "card_action" to mapOf("card_action" to "card_skip"),
                "deck_action" to mapOf("card_type" to "truth"),
                "card_action" to mapOf("card_action" to "card_change"),
            ),
            FirebaseAnalytics.recorded.map { it.name to it.params },
        )
    }

    @Test
    fun loadAdFillsEachAllowedConfiguredSlotUpToItsStockAndReadAdRefillsOnlyAfterAnAd() {
        // Card stock 2, interstitial 1, rewarded 1. configure runs before factory() so the ad
        // sources read these units.
        configure(CardAdUnit to 2, InterstitialAdUnit to 1, RewardedAdUnit to 1)
        val factory = factory()
        val loadAd = (factory.a().getValue(AppActivityViewModel::class.java.name).get() as AppActivityViewModel).loadAd
        val readAd = AppViewModelFactory.createShowAd(factory)
        val slots = factory.createRepository().slots
        fun size(unit: AdUnitKey) = slots.getValue(unit)!!.size()

        // A first launch holds the interstitial back; failed loads leave the slots empty, and an
        // empty slot is neither shown nor refilled from ReadAd.
        AdNetwork.fill = false
        // Failed loads make one request per allowed unit: the card unit is asked once despite its
        // stock of 2, and the interstitial is not asked at all.
        onMain { loadAd(null) }
        assertEquals(listOf("id-card", "id-rewarded"), AdNetwork.requests)
        // Reading an empty rewarded slot returns null and asks for no refill, so the request count
        // stays at 2.
        assertNull(onMain { readAd(RewardedAdUnit) })
        assertEquals(2, AdNetwork.requests.size)

        AdNetwork.fill = true
        AdNetwork.requests.clear()
        onMain { loadAd(null) }
        onMain { loadAd(CardAdUnit) }
        onMain { loadAd(CardAdUnit) }
        // Trace: loadAd(null) fills card to 1 and rewarded to 1, the first loadAd(CardAdUnit)
        // takes card to 2, and the second asks for nothing because the card stock of 2 is reached.
        assertEquals(listOf("id-card", "id-rewarded", "id-card"), AdNetwork.requests)
        assertEquals(listOf(2, 0, 1), listOf(CardAdUnit, InterstitialAdUnit, RewardedAdUnit).map(::size))

        // Reading hands out one ad and asks for its replacement.
        assertTrue(onMain { readAd(CardAdUnit) } is BindableAd)
        assertEquals("id-card", AdNetwork.requests.last())
        // Reading took the card slot from 2 to 1, and the refill brought it back to 2.
        assertEquals(2, size(CardAdUnit))

        Purchases.Testing.customerInfo = SUBSCRIBED
        AdNetwork.requests.clear()
        // Subscribed, loadAd requests nothing, and readAd returns null even though the card slot
        // held ads before.
        onMain { loadAd(null) }
        assertNull(onMain { readAd(CardAdUnit) })
        assertTrue(AdNetwork.requests.isEmpty())
    }

    @Test
    fun firstLaunchHoldsBackOnlyTheInterstitial() {
        // isFirstLaunch is the only input that varies. The results are in the order card,
        // interstitial, rewarded.
        fun matches(firstLaunch: Boolean) = CardFilter(ApplicationInfo(installed = 0, updated = 0, isFirstLaunch = firstLaunch), NoOpLogger)
            .let { filter -> listOf(CardAdUnit, InterstitialAdUnit, RewardedAdUnit).map(filter::matches) }
        assertEquals(listOf(true, false, true), matches(firstLaunch = true))
        assertEquals(listOf(true, true, true), matches(firstLaunch = false))
    }

    @Test
    fun aConfigNamingTheCardUnitShowsANativeAdInTheHandsSlot() {
        // Naming CardAdUnit in the config turns the hand's ad slot from a card into a native ad.
        configure(CardAdUnit to 1, RewardedAdUnit to 1)
        val card = adSlotInHand(launch().get())
        assertTrue(idle { card.cardView.getChildAt(0) is NativeAdView })
        // The headline text comes from the loaded ad.
        assertEquals("Test ad", card.cardView.findViewById<TextView>(velnomex.hayk.app.R.id.adHeadline)!!.text.toString())
        // Bound again over the views of an earlier ad that had a body, an ad without one hides it.
        val binding = NativeAdBinding.bind(card.cardView.getChildAt(0))
        binding.adBody.text = "Earlier body"
        binding.adBody.visibility = View.VISIBLE
        (AdMapper.Kinds.card.map(StandInNativeAd("unit")) as BindableAd).bind(NativeAdItem.AdBindingHolder(binding))
        assertEquals(View.GONE, binding.adBody.visibility)
    }

    @Test
    fun onlineStateFollowsThePlatformNetworkThenItsCallbacks() {
        val observable = component.connectivityMonitorProvider.get()
        // Port 0 takes a free port, and SessionHolder.port points the reachability check at it.
        // Closing the socket when use ends makes the same address unreachable.
        val server = ServerSocket(0)
        SessionHolder.port = server.localPort
        server.use {
            // Before any callback the checker asks: a network not VALIDATED is offline without a check.
            assertFalse(runBlocking { observable.isOnline() })
            capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // With INTERNET plus VALIDATED and a listening port, the checker connects and reports
            // online.
            assertTrue(runBlocking { observable.isOnline() })
        }
        // Validated but unreachable.
        assertFalse(runBlocking { observable.isOnline() })

        // Once the platform reports, its word is kept and posted.
        setOnline(true)
        assertEquals(true, observable.value)
        // The socket is closed by now, yet isOnline is true: after a callback, the reported value
        // is returned instead of a fresh check.
        assertTrue(runBlocking { observable.isOnline() })
        setOnline(false)
        assertEquals(false, observable.value)
        assertFalse(runBlocking { observable.isOnline() })
    }

    /**
     * Builds a factory over the live component, so it sees any provider that was reassigned before
     * the call.
     */
    private fun factory() = AppViewModelFactory(component, null, SavedStateHandle())

    /**
     * Maps each unit to its data source: null for a unit missing from the config, otherwise size()
     * is the count of loaded ads.
     */
    private fun slots(activity: AppActivity): Map<AdUnitKey, contract.AdDataSource?> =
        (ViewModelProvider(activity)[AppActivityViewModel::class.java].adCache.payload as AdCache).slots

    /** Replaces the ad units of the config AppComponent built, before any ad source is built. */
    private fun configure(vararg stock: Pair<AdUnitKey, Int>) {
        val config = component.appConfigProvider.get()
        // Example: CardAdUnit to 2 becomes an AdUnit with id "id-" plus the unit's id, a stock of
        // 2 and a default grace period. The map replaces all units, so units that are not listed
        // are dropped.
        val units = stock.associate { (unit, count) -> unit to AdsConfig.AdUnit("id-${unit.id}", unit, count, AdsConfig.GracePeriod()) }
        val changed = config.copy(adsAppConfig = config.adsAppConfig.copy(adsConfig = AdsConfig(units)))
        component.appConfigProvider = Provider { changed }
    }

    private fun players() = runBlocking {
        // Two players with ids a and b and order 0 and 1, stored before launch so the players list
        // can start a game.
        PlayerLocalDataSource(NoOpLogger).addPlayer(Player("a", "Ann", 0, null, null))
        PlayerLocalDataSource(NoOpLogger).addPlayer(Player("b", "Bob", 1, null, null))
    }

    /** Starts a game of two from the players list and gives the hand's card in the ad slot. */
    private fun adSlotInHand(activity: AppActivity): CardBinding {
        players()
        click(awaitScreen<PlayersScreen>(activity).vb.startButton)
        val hand = awaitScreen<HandScreen>(activity)
        // Waits for both the state and at least one row, since adPositionInHand and the view
        // holder are read right after.
        assertTrue(idle { hand.viewModel.state.dataOrNull() != null && hand.binding.recyclerView.childCount > 0 })
        // adPositionInHand is an adapter position. The holder there is an AdViewHolder, and its
        // binding holds either the card views or a NativeAdView.
        val slot = hand.viewModel.state.dataOrNull()!!.adPositionInHand!!
        return (hand.binding.recyclerView.findViewHolderForAdapterPosition(slot) as HandScreen.AdViewHolder).binding
    }

    /** Taps a face-down card of [type] in the hand on top and waits for its card screen. */
    private fun draw(activity: AppActivity, type: CardType): CardScreen {
        val hand = awaitScreen<HandScreen>(activity)
        assertTrue(idle { hand.viewModel.state.dataOrNull() != null && hand.binding.recyclerView.childCount > 0 })
        // indexOf gives the first face-down card of the type, and the click goes to that row's
        // item view.
        val position = hand.viewModel.state.dataOrNull()!!.hand.cardTypes.indexOf(type)
        click(hand.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        val card = awaitScreen<CardScreen>(activity)
        // A non-empty description means the drawn card has been bound.
        assertTrue(idle { card.binding.description.text.isNotEmpty() })
        return card
    }

    private fun capabilities(vararg capability: Int) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        capability.forEach { shadowOf(caps).addCapability(it) }
        // Sets the capabilities of the active network, which is what the checker reads before any
        // callback arrives.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    /** Runs [block] in a coroutine on the main looper, as the screens do, and waits for its result. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps a failure in the result, so getOrThrow rethrows it on the test thread
        // instead of losing it in the coroutine.
        MainScope().launch { result = runCatching { block() } }
        // The coroutine runs only while the main looper is pumped, which idle does until the
        // result is set.
        assertTrue(idle { result != null })
        return result!!.getOrThrow()
    }

    private companion object {
        const val SHIPPED_ID = "ca-app-pub-0000000000000000/0000000000"
        /**
         * One active "premium" entitlement. Setting Purchases.Testing.customerInfo to this makes
         * the app see a subscriber.
         */
        val SUBSCRIBED = CustomerInfo(EntitlementInfos(mapOf("premium" to EntitlementInfo("premium", true, true, Date(), null, null, null))), null)
    }
}
