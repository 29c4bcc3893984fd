/*
 * Holds the settings screen's state as two LiveData values. loadSettings reads the repository
 * inside viewModelScope and publishes the result to state. loadSubscription either publishes null
 * when the subscription flag is off, or fetches the current subscription and publishes a
 * SubscriptionInfo that holds either the status or the caught SubscriptionException. The
 * per-setting writers are exposed as properties for other code to call, and most of them are
 * nullable.
 */
package velnomex.hayk.app.presentation.settings

import app.analytics.WriteSettingsForcedAgcProbabilityWithReport
import app.analytics.WriteSettingsGendersEnabledWithReport
import app.analytics.WriteSettingsLimitScoreWithReport
import analytics.WriteSettingsLimitTimeWithReport
import analytics.WriteSettingsLimitTurnWithReport
import analytics.WriteSettingsReadCardAloudWithReport
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import game.domain.GameSettings
import errors.SubscriptionException
import features.FeatureFlags
import kotlinx.coroutines.launch
import logging.AdLogger
import ads.mediation.ReflectiveInvoker
import network.ConnectivityObservable
import app.platform.CompatWrapper
import query.SubscriptionQuery
import subscription.SubscriptionInfo
import app.ads.AnalyticsTracker

/**
 * User settings ViewModel.
 */
class SettingsViewModel(
    private val logger: AdLogger,
    val repository: CompatWrapper,
    val writeLimitScore: WriteSettingsLimitScoreWithReport,
    val writeLimitTime: WriteSettingsLimitTimeWithReport?,
    val writeReadCardAloud: WriteSettingsReadCardAloudWithReport?,
    val writeGendersEnabled: WriteSettingsGendersEnabledWithReport?,
    val writeForcedAgcProbability: WriteSettingsForcedAgcProbabilityWithReport?,
    val writeLimitTurn: WriteSettingsLimitTurnWithReport?,
    val userSession: AnalyticsTracker,
    private val billing: ReflectiveInvoker,
    private val featureFlags: FeatureFlags,
    connectivityObservable: ConnectivityObservable,
) : ViewModel() {
    /**
     * Current settings.
     */
    val state: MutableLiveData<GameSettings> = MutableLiveData<GameSettings>()

    /**
     * Null means subscriptions are turned off; otherwise it carries a fetched status or an error.
     * It has no value until loadSubscription runs.
     */
    val result: MutableLiveData<SubscriptionInfo?> = MutableLiveData()

    fun loadSettings() {
        viewModelScope.launch {
            state.value = repository.load()
        }
    }

    /** Rewrites every setting with its default, then shows the reloaded settings. */
    fun resetSettings() {
        viewModelScope.launch { settings.resetSettings(this@SettingsViewModel) }
    }

    /** Subscription info is only fetched when the feature is enabled. */
    fun loadSubscription() {
        if (!featureFlags.subscriptionsEnabled) {
            // This is set directly rather than left empty, so the observer is still called when
            // the feature is off.
            result.value = null
        } else {
            viewModelScope.launch { refreshSubscription() }
        }
    }

    /**
     * This sets LiveData.value, which is only allowed on the main thread; launching it from
     * viewModelScope, whose dispatcher is the main one, meets that rule.
     */
    suspend fun refreshSubscription() {
        try {
            // Only SubscriptionException is caught here; any other exception propagates out of
            // this function.
            val status = billing.source.api.fetch(SubscriptionQuery.Current)
            result.value = SubscriptionInfo(status)
        } catch (error: SubscriptionException) {
            result.value = SubscriptionInfo(error = error)
        }
    }
}
