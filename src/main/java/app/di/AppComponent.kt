/*
 * Builds the app's object graph by hand: each Provider field gets a numeric id, and
 * SwitchingProvider.get builds the object for that id in one large when. Each branch pulls its own
 * dependencies from the other provider fields of the same component, so one get can set off a
 * chain of builds. Many branches read the AppConfig built in branch 1 from the Android Context,
 * shared preferences, Play services status and locale settings. The component also serves as its
 * own fragment component and hands view-model creation to Hilt through ViewModelBuilder. The
 * inject methods copy provider results into fields of App and of the screens.
 */
package app.di

import app.ads.view.AdMapper as AdKind
import logging.AdLogger
import game.domain.AdsConfig
import ads.CardAdUnit
import ads.InterstitialAdUnit
import ads.RewardedAdUnit
import ads.BaseAdDataSource
import ads.CardAdDataSource
import ads.InterstitialAdDataSource
import ads.RewardedAdDataSource
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import appmodule.AppModule
import billing.BillingSubscriptionSource
import billing.DisabledSubscriptionSource
import velnomex.hayk.app.framework.data.datasource.subscription.SubscriptionMapper
import app.cards.CardsListener as CardTester
import app.cards.CardsDependencies
import app.cards.DeckDataSource as DeckDataSourceImpl
import app.cards.EncryptedCardsLoader
import app.cards.PlainCardsLoader
import checks.ProvisionChecks
import com.google.android.gms.common.ConnectionResult
import config.AdsAppConfig
import config.AppConfig
import config.ApplicationInfo
import config.BuildInfo
import config.Cards
import config.CardsConfig
import config.LogConfig
import config.RcConfig
import config.SystemInfo
import config.UserConfig
import config.getAppPackageInfo
import network.ConnectivityObservable as ConnectivityMonitor
import network.CachedConnectivity as NetworkConnectivity
import network.ConnectivityChecker as NetworkConnectivityChecker
import network.Telemetry as NetworkStateReader
import network.SessionHolder as OnlineChecker
import app.dispatch.AppDispatchers
import contract.AdDataSource
import app.ads.AnalyticsDataSource as AnalyticsEvents
import ads.CardFilter
import app.data.CardsSource as CardsDataSource
import app.cards.DeckDataSource
import app.settings.GameLocalDataSource
import app.data.GenderDataSource
import app.settings.PlayerLocalDataSource
import app.datasource.RemoteConfigSource
import app.settings.ScoreLocalDataSource
import app.data.SessionDataSource as SessionLocalDataSource
import app.settings.SettingsLocalDataSource
import data.SubscriptionSource
import network.CachedConnectivity
import network.ConnectivityChecker
import features.FeatureFlags
import domain.PlayerPicker
import kotlin.random.Random as RandomSource
import app.subscription.IsSubscribed
import errors.UnhandledCaseException
import events.EventLogger
import velnomex.hayk.app.framework.App
import gms.PlayServicesChecker
import gms.PlayServicesVersion
import infra.AnalyticsEventsImpl
import app.settings.AssetReader
import infra.FirebaseExecutor
import app.settings.RemoteConfigDataSource as FirebaseRemoteConfigSource
import app.settings.GameLocalDataSource as GameLocalDataSourceImpl
import app.settings.GenderLocalDataSource
import app.settings.PlayerLocalDataSource as PlayerLocalDataSourceImpl
import app.settings.ScoreLocalDataSource as ScoreLocalDataSourceImpl
import infra.SessionLocalDataSourceImpl
import app.settings.SettingsLocalDataSource as SettingsLocalDataSourceImpl
import logging.DefaultLogger
import logging.NamedLogger
import logging.NoOpLogger
import modules.DispatchersModule
import modules.JsonModule
import androidx.core.content.ContextCompat
import ads.mediation.ReflectiveInvoker
import app.repository.GameRepository
import app.json.GsonJsonParser as DefaultJsonParser
import app.json.JsonParser
import config.ConfigSource
import storage.LocalStorage
import entitlement.ReadEntitlementCards
import util.ByteUtils
import app.crypto.AeadCipher
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import javax.inject.Provider
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import velnomex.hayk.app.presentation.adreward.RewardAdPromptDialogFragment
import velnomex.hayk.app.presentation.completion.CompletionScreen
import velnomex.hayk.app.presentation.gameplay.CardScreen
import velnomex.hayk.app.presentation.gameplay.HandScreen
import velnomex.hayk.app.presentation.player.PlayerScreen
import velnomex.hayk.app.presentation.player.PlayersScreen
import velnomex.hayk.app.presentation.settings.SettingsScreen
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferDialogFragment

/**
 * Takes the AppModule whose context is read by branches 1, 6, 13, 18, 19, 20, 28 and 36. It
 * implements ApplicationComponent and also returns itself as the FragmentComponentBuilder and
 * FragmentComponent.
 */
class AppComponent(
  val module: AppModule
) : ApplicationComponent {

  /**
   * Declared before every provider field because Kotlin runs property initializers in order. If it
   * came later, each doubleCheckProvider call would receive null instead of this component.
   */
  val component: AppComponent = this

  /**
   * In each provider field, the number passed to doubleCheckProvider is the SwitchingProvider.get
   * branch that builds the value. Here branch 0 builds the logger.
   */
  @JvmField
  var loggerProvider: Provider<AdLogger> =
    ComponentProviders.doubleCheckProvider(component, 0)

  @JvmField
  var appConfigProvider: Provider<AppConfig> =
    ComponentProviders.doubleCheckProvider(component, 1)

  @JvmField
  var applicationInfoProvider: Provider<ApplicationInfo> =
    ComponentProviders.doubleCheckProvider(component, 2)

  @JvmField
  var dataSourceProvider: Provider<FeatureFlags> =
    ComponentProviders.doubleCheckProvider(component, 3)

  @JvmField
  var connectivityMonitorProvider: Provider<ConnectivityMonitor> =
    ComponentProviders.doubleCheckProvider(component, 4)

  @JvmField
  var connectivityProvider: Provider<CachedConnectivity> =
    ComponentProviders.doubleCheckProvider(component, 5)

  @JvmField
  var connectivityManagerProvider: Provider<ConnectivityManager> =
    ComponentProviders.doubleCheckProvider(component, 6)

  @JvmField
  var connectivityCheckProvider: Provider<ConnectivityChecker> =
    ComponentProviders.doubleCheckProvider(component, 7)

  @JvmField
  var dispatchersProvider: Provider<AppDispatchers> =
    ComponentProviders.doubleCheckProvider(component, 8)

  @JvmField
  var firebaseToolsProvider: Provider<FirebaseTools> =
    ComponentProviders.doubleCheckProvider(component, 9)

  @JvmField
  var dateFormatterProvider: Provider<DateTimeFormatter> =
    ComponentProviders.doubleCheckProvider(component, 10)

  @JvmField
  var userConfigProvider: Provider<UserConfig> =
    ComponentProviders.doubleCheckProvider(component, 11)

  @JvmField
  var eventLoggerProvider: Provider<EventLogger> =
    ComponentProviders.doubleCheckProvider(component, 12)

  /**
   * Holds whatever branch 13 returns. With subscriptions turned off in the feature flags, that is
   * a DisabledSubscriptionSource; otherwise it is a BillingSubscriptionSource.
   */
  @JvmField
  var remoteCardsProvider: Provider<SubscriptionSource> =
    ComponentProviders.doubleCheckProvider(component, 13)

  @JvmField
  var remoteResourceDataSourceProvider: Provider<RemoteConfigSource> =
    ComponentProviders.doubleCheckProvider(component, 14)

  @JvmField
  var firebaseExecutorProvider: Provider<FirebaseExecutor> =
    ComponentProviders.doubleCheckProvider(component, 15)

  @JvmField
  var subscriptionMapperProvider: Provider<SubscriptionMapper> =
    ComponentProviders.doubleCheckProvider(component, 16)

  @JvmField
  var jsonSerializerProvider: Provider<JsonParser> =
    ComponentProviders.doubleCheckProvider(component, 17)

  /**
   * The three AdDataSource fields share one type and differ only by id: 18 for card ads, 19 for
   * interstitial ads and 20 for rewarded ads.
   */
  @JvmField
  var cardAdDataSourceProvider: Provider<AdDataSource> =
    ComponentProviders.doubleCheckProvider(component, 18)

  @JvmField
  var interstitialAdDataSourceProvider: Provider<AdDataSource> =
    ComponentProviders.doubleCheckProvider(component, 19)

  @JvmField
  var rewardedAdDataSourceProvider: Provider<AdDataSource> =
    ComponentProviders.doubleCheckProvider(component, 20)

  /**
   * The ids are out of order here: adConfigProvider uses 22 and cardFilterProvider uses 21. Each
   * field must keep the id of the branch that returns its type.
   */
  @JvmField
  var adConfigProvider: Provider<AdsConfig> =
    ComponentProviders.doubleCheckProvider(component, 22)

  @JvmField
  var cardFilterProvider: Provider<CardFilter> =
    ComponentProviders.doubleCheckProvider(component, 21)

  @JvmField
  var playerLocalDataSourceProvider: Provider<PlayerLocalDataSource> =
    ComponentProviders.doubleCheckProvider(component, 23)

  @JvmField
  var gameLocalDataSourceProvider: Provider<GameLocalDataSource> =
    ComponentProviders.doubleCheckProvider(component, 24)

  @JvmField
  var scoreLocalDataSourceProvider: Provider<ScoreLocalDataSource> =
    ComponentProviders.doubleCheckProvider(component, 25)

  @JvmField
  var deckDataSourceProvider: Provider<DeckDataSource> =
    ComponentProviders.doubleCheckProvider(component, 26)

  /**
   * This field and cardsPremiumDataSourceProvider share the CardsDataSource type. Branch 27 fills
   * this one with the plain asset loader, and branch 31 fills the premium one with the encrypted
   * loader.
   */
  @JvmField
  var cardsLocalDataSourceProvider: Provider<CardsDataSource> =
    ComponentProviders.doubleCheckProvider(component, 27)

  @JvmField
  var assetReaderProvider: Provider<AssetReader> =
    ComponentProviders.doubleCheckProvider(component, 28)

  @JvmField
  var cardTesterProvider: Provider<CardTester> =
    ComponentProviders.doubleCheckProvider(component, 29)

  @JvmField
  var buildInfoProvider: Provider<BuildInfo> =
    ComponentProviders.doubleCheckProvider(component, 30)

  @JvmField
  var cardsPremiumDataSourceProvider: Provider<CardsDataSource> =
    ComponentProviders.doubleCheckProvider(component, 31)

  @JvmField
  var cardsConfigProvider: Provider<CardsConfig> =
    ComponentProviders.doubleCheckProvider(component, 32)

  @JvmField
  var aeadCipherProvider: Provider<AeadCipher> =
    ComponentProviders.doubleCheckProvider(component, 33)

  @JvmField
  var localStorageProvider: Provider<LocalStorage> =
    ComponentProviders.doubleCheckProvider(component, 34)

  @JvmField
  var randomSourceProvider: Provider<RandomSource> =
    ComponentProviders.doubleCheckProvider(component, 35)

  @JvmField
  var settingsLocalDataSourceProvider: Provider<SettingsLocalDataSource> =
    ComponentProviders.doubleCheckProvider(component, 36)

  @JvmField
  var genderDataSourceProvider: Provider<GenderDataSource> =
    ComponentProviders.doubleCheckProvider(component, 37)

  @JvmField
  var systemInfoProvider: Provider<SystemInfo> =
    ComponentProviders.doubleCheckProvider(component, 38)

  @JvmField
  var sessionDataSourceProvider: Provider<SessionLocalDataSource> =
    ComponentProviders.doubleCheckProvider(component, 39)

  @JvmField
  var analyticsEventsProvider: Provider<AnalyticsEvents> =
    ComponentProviders.doubleCheckProvider(component, 40)

  @JvmField
  var playerPickerProvider: Provider<PlayerPicker> =
    ComponentProviders.doubleCheckProvider(component, 41)

  /**
   * Always returns an empty set, so code that injects this set receives no entries.
   */
  override fun getBooleanSet(): Set<Boolean> {
    return Collections.emptySet()
  }

  /**
   * Each call makes a new AppSubcomponent that is linked back to this component.
   */
  override fun createSubcomponent(): AppSubcomponent {
    return AppSubcomponent(component)
  }

  /**
   * The first get here is on loggerProvider, and branch 0 reads appConfigProvider. So injecting
   * the App is what first builds the AppConfig and its first-launch read.
   */
  override fun injectApplication(app: App) {
    app.logger = loggerProvider.get()
    app.applicationInfo = applicationInfoProvider.get()
    app.featureFlags = dataSourceProvider.get()
    app.connectivityObservable = connectivityMonitorProvider.get()
    app.firebaseTools = firebaseToolsProvider.get()
  }

  /**
   * Fills the @Inject fields of the screens built on ScreenBase and DialogScreenBase.
   */
  fun inject(target: Any) {
    // There is no else branch, so a target of any other type passes through with no fields set and
    // no error.
    when (target) {
      is PlayersScreen -> target.logger = loggerProvider.get()
      is PlayerScreen -> target.logger = loggerProvider.get()
      is SettingsScreen -> {
        target.logger = loggerProvider.get()
        // The formatter comes from branch 10, which turns the user's date-time pattern, zone and
        // locale into a DateTimeFormatter.
        target.timeFormatter = dateFormatterProvider.get()
      }
      is CompletionScreen -> target.logger = loggerProvider.get()
      is SubscriptionOfferDialogFragment -> target.logger = loggerProvider.get()
      is RewardAdPromptDialogFragment -> target.logger = loggerProvider.get()
    }
  }

  override fun injectCardScreen(screen: CardScreen) {
    screen.logger = loggerProvider.get()
  }

  override fun injectHandScreen(screen: HandScreen) {
    screen.logger = loggerProvider.get()
  }

  /**
   * This component is also the fragment component: every fragment shares the app-wide objects.
   */
  override fun fragmentComponentBuilder(): FragmentComponentBuilder = this

  /**
   * The fragment argument is ignored and the same component is returned. No fragment-specific
   * state is kept.
   */
  override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

  override fun build(): FragmentComponent = this

  /**
   * Activities and fragments build their view models through Hilt's factory. Each view model gets its
   * own AppViewModelFactory with the SavedStateHandle of its owner, so it sees its navigation args.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        AppViewModelFactory(this, null, SavedStateHandle()).a().keys, ViewModelBuilder(this))

  /**
   * Hilt calls savedStateHandle, then viewModelLifecycle, then build. Each build makes a new
   * AppViewModelFactory bound to the last handle given.
   */
  class ViewModelBuilder(val component: AppComponent) : ViewModelComponentBuilder {
    // This is null until savedStateHandle runs. If build is called before that, the !! below
    // throws NullPointerException.
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      savedStateHandle = handle
      return this
    }

    // The lifecycle is not stored, so nothing here reacts to view-model clearing.
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
      this

    override fun build(): ViewModelComponent =
      AppViewModelFactory(component, null, savedStateHandle!!)
  }

  /**
   * One instance exists per provider field, and id chooses what get builds. Dependencies are read
   * through component's provider fields, never built inline, so the wrapping each field's provider
   * gives applies to shared objects too.
   */
  class SwitchingProvider<T>(
    component: AppComponent,
    id: Int
  ) : Provider<T> {
    val component: AppComponent = component

    val id: Int = id

    /**
     * Generic types are erased, so `as T` does no check here. If a field were paired with the
     * wrong id, the ClassCastException would show up where the caller uses the value, not in this
     * method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      // These locals are set up on every call, whatever the id. Only branches 13 and 18 to 20 use
      // them.
      val rewardedKind = AdKind.Kinds.rewarded
      val interstitialKind = AdKind.Kinds.interstitial
      val cardKind = AdKind.Kinds.card
      val noOpLogger = NoOpLogger
      // Starts as null and is set only inside the ad branches, and only when the config has an
      // entry for the unit.
      var adDataSource: BaseAdDataSource<*>? = null
      // An id with no branch falls to the else arm, which throws AssertionError carrying that id.
      when (id) {
        // If LogConfig has a loggerName, every logged message goes through a NamedLogger with that
        // name; otherwise a DefaultLogger is used.
        0 -> {
          val appConfig = component.appConfigProvider.get()
          val loggerName = appConfig.logConfig.loggerName
          return (if (loggerName != null) NamedLogger(loggerName) else DefaultLogger()) as T
        }

        1 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          // Reads the first-launch flag and clears it for later launches.
          val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
          // The read comes before the write, so this launch still sees the default true on a fresh
          // install. apply() stores false in the background, so later reads see false.
          val ifl = prefs.getBoolean("ifl", true)
          prefs.edit().putBoolean("ifl", false).apply()
          // SystemInfo gets true only when the Play services check returns exactly
          // ConnectionResult.SUCCESS for the required version. Any other status counts as
          // unavailable.
          val gmsAvailable = PlayServicesChecker.instance.check(context,
              PlayServicesVersion.REQUIRED_VERSION) == ConnectionResult.SUCCESS
          val systemInfo = SystemInfo(gmsAvailable)
          val packageManager = context.packageManager
          // Both install times come from the app's own PackageInfo: firstInstallTime stays the
          // same across updates, while lastUpdateTime changes.
          val packageInfo = getAppPackageInfo(packageManager, packageManager)
          val applicationInfo = ApplicationInfo(packageInfo.firstInstallTime,
              packageInfo.lastUpdateTime, ifl)
          val buildInfo = BuildInfo()
          val logConfig = LogConfig()
          val locale = Locale.getDefault()
          val timeZone = TimeZone.getDefault()
          // The casts assume the platform DateFormat objects are SimpleDateFormat, since only that
          // class has toPattern. Any other subclass would throw ClassCastException here.
          val timePattern =
              (android.text.format.DateFormat.getTimeFormat(context) as SimpleDateFormat).toPattern()
          // The date pattern, a space and the time pattern are joined. For example, a date pattern
          // "M/d/yy" and a time pattern "h:mm a" give "M/d/yy h:mm a".
          val dateTimeFormat =
              (android.text.format.DateFormat.getDateFormat(context) as SimpleDateFormat).toPattern() +
              " " + timePattern
          val userConfig = UserConfig(locale, timeZone, dateTimeFormat)
          val cards = Cards()
          // These 16 bytes are the password stored in CardsConfig. They reach CardsDependencies
          // through branch 32 and branch 31.
          val password = ByteUtils.parse("00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00")
          val cardsConfig = CardsConfig(cards, password)
          val rewardedUnit = RewardedAdUnit
          val gracePeriod = AdsConfig.GracePeriod()
          // Only the rewarded unit is put in the map. Because of that, the lookups in branches 18
          // and 19 find nothing and return null, while branch 20 builds a data source.
          val adsConfig = AdsConfig(hashMapOf(rewardedUnit to
              AdsConfig.AdUnit("ca-app-pub-0000000000000000/0000000000", rewardedUnit, 1,
              gracePeriod)))
          val adsAppConfig = AdsAppConfig(adsConfig)
          val rcConfig = RcConfig()
          return AppConfig(systemInfo, applicationInfo, buildInfo, logConfig, userConfig,
              cardsConfig, adsAppConfig, rcConfig) as T
        }

        // Branches 2, 3, 11, 22, 30, 32 and 38 each return one part of the AppConfig from branch
        // 1. Each part is passed through ProvisionChecks.requireProvided before it is returned.
        2 -> {
          val applicationInfo = component.appConfigProvider.get().applicationInfo
          ProvisionChecks.requireProvided(applicationInfo)
          return applicationInfo as T
        }

        3 -> {
          val featureFlags = component.appConfigProvider.get().featureFlags
          ProvisionChecks.requireProvided(featureFlags)
          return featureFlags as T
        }

        // This chain runs 4 → 5 → 6 and 7, and 7 pulls in 6, 8 and 0 again. The resulting
        // ConnectivityObservable is what injectApplication puts into App.
        4 -> {
          return ConnectivityMonitor(component.connectivityProvider.get()) as T
        }

        5 -> {
          val connectivityManager = component.connectivityManagerProvider.get()
          val connectivityCheck = component.connectivityCheckProvider.get()
          return NetworkConnectivity(connectivityManager, connectivityCheck) as T
        }

        // ContextCompat.getSystemService returns null when the service can't be found. The !! then
        // throws NullPointerException, so connectivity can't be built without it.
        6 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          val connectivityManager =
              ContextCompat.getSystemService(context, ConnectivityManager::class.java)
          return connectivityManager!! as T
        }

        // The checker combines the system ConnectivityManager, a Telemetry reader and a
        // SessionHolder. The SessionHolder is given ByteUtils, the dispatchers and the logger.
        7 -> {
          val connectivityManager = component.connectivityManagerProvider.get()
          val dispatchers = component.dispatchersProvider.get()
          val logger = component.loggerProvider.get()
          val stateReader = NetworkStateReader()
          val byteUtils = ByteUtils()
          val onlineChecker = OnlineChecker(byteUtils, dispatchers, logger)
          return NetworkConnectivityChecker(connectivityManager, stateReader, onlineChecker) as T
        }

        // Returns the dispatchers object held by DispatchersModule, not a new one.
        8 -> {
          val dispatchers = DispatchersModule.dispatchers
          ProvisionChecks.requireProvided(dispatchers)
          return dispatchers as T
        }

        // The two flags decide whether crash reports and analytics are turned on. Both are read
        // from the AppConfig.
        9 -> {
          val appConfig = component.appConfigProvider.get()
          val logger = component.loggerProvider.get()
          return FirebaseTools(appConfig.crashReportsEnabled, appConfig.analyticsEnabled,
              logger) as T
        }

        10 -> {
          val userConfig = component.userConfigProvider.get()
          // ZoneId.of(id) turns the java.util.TimeZone from UserConfig into a java.time zone.
          val zoneId = ZoneId.of(userConfig.timeZone.id)
          // The pattern is the one joined in branch 1. DateTimeFormatter.ofPattern throws
          // IllegalArgumentException if the pattern holds letters it doesn't accept.
          val formatter = DateTimeFormatter.ofPattern(userConfig.dateTimeFormat)
              .withZone(zoneId).withLocale(userConfig.locale)
          return formatter as T
        }

        11 -> {
          val userConfig = component.appConfigProvider.get().userConfig
          ProvisionChecks.requireProvided(userConfig)
          return userConfig as T
        }

        12 -> {
          return EventLogger(component.loggerProvider.get()) as T
        }

        // The remote config source and the subscription mapper are fetched before the flag check.
        // So both are built even when subscriptions are turned off.
        13 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          val appConfig = component.appConfigProvider.get()
          val remoteResourceDataSource = component.remoteResourceDataSourceProvider.get()
          val subscriptionMapper = component.subscriptionMapperProvider.get()
          val logger = component.loggerProvider.get()
          val subscriptionSource: Any
          if (!appConfig.featureFlags.subscriptionsEnabled) {
            subscriptionSource = DisabledSubscriptionSource()
          } else {
            // The module context must be the Application itself; any other Context type throws
            // ClassCastException here.
            val application = context as Application
            val rcConfig = appConfig.rcConfig
            // When billing logging is off, NoOpLogger is used, so the billing source still gets a
            // logger but writes nothing through it.
            val billingLogger: AdLogger =
                if (appConfig.logConfig.billingLoggingEnabled) logger else noOpLogger
            subscriptionSource = BillingSubscriptionSource(application, rcConfig,
                remoteResourceDataSource, subscriptionMapper, billingLogger)
          }
          return subscriptionSource as T
        }

        14 -> {
          val logger = component.loggerProvider.get()
          val firebaseExecutor = component.firebaseExecutorProvider.get()
          return FirebaseRemoteConfigSource(logger, firebaseExecutor) as T
        }

        15 -> {
          val logger = component.loggerProvider.get()
          val dispatchers = component.dispatchersProvider.get()
          return FirebaseExecutor(logger, dispatchers) as T
        }

        16 -> {
          val jsonSerializer = component.jsonSerializerProvider.get()
          val logger = component.loggerProvider.get()
          return SubscriptionMapper(jsonSerializer, logger) as T
        }

        17 -> {
          val jsonEngine = JsonModule.jsonEngine
          return DefaultJsonParser(jsonEngine) as T
        }

        18 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          val appConfig = component.appConfigProvider.get()
          val logger = component.loggerProvider.get()
          val dispatchers = component.dispatchersProvider.get()
          // unitKind is typed Any so that the when below can map it to an AdKind. In this branch
          // the CardAdUnit arm always matches, and the else arm runs only for a unit that is none
          // of the three.
          val unitKind: Any = CardAdUnit
          val adUnit = appConfig.adsAppConfig.adsConfig.adUnits[unitKind]
          // When the config has no entry for this unit, adDataSource stays null and null is
          // returned as T, so users of cardAdDataSourceProvider must accept a null AdDataSource.
          if (adUnit != null) {
            val application = context as Application
            val adKind: AdKind = when (unitKind) {
              CardAdUnit -> cardKind
              InterstitialAdUnit -> interstitialKind
              RewardedAdUnit -> rewardedKind
              else -> throw UnhandledCaseException(1)
            }
            // When ad logging is off, the data source gets NoOpLogger instead of the app logger.
            val adsLogger: AdLogger =
                if (appConfig.logConfig.adsLoggingEnabled) logger else noOpLogger
            adDataSource = CardAdDataSource(application, adUnit, adKind, adsLogger, dispatchers)
          }
          return adDataSource as T
        }

        // Same steps as branch 18, but for InterstitialAdUnit. It returns null when the config has
        // no interstitial entry, as with the config built in branch 1.
        19 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          val appConfig = component.appConfigProvider.get()
          val logger = component.loggerProvider.get()
          val dispatchers = component.dispatchersProvider.get()
          val unitKind: Any = InterstitialAdUnit
          val adUnit = appConfig.adsAppConfig.adsConfig.adUnits[unitKind]
          if (adUnit != null) {
            val application = context as Application
            val adKind: AdKind = when (unitKind) {
              CardAdUnit -> cardKind
              InterstitialAdUnit -> interstitialKind
              RewardedAdUnit -> rewardedKind
              else -> throw UnhandledCaseException(1)
            }
            val adsLogger: AdLogger =
                if (appConfig.logConfig.adsLoggingEnabled) logger else noOpLogger
            adDataSource =
                InterstitialAdDataSource(application, adUnit, adKind, adsLogger, dispatchers)
          }
          return adDataSource as T
        }

        // Same steps as branch 18, but for RewardedAdUnit. With the config from branch 1 this is
        // the only ad branch that finds an entry, so it returns a RewardedAdDataSource.
        20 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          val appConfig = component.appConfigProvider.get()
          val logger = component.loggerProvider.get()
          val dispatchers = component.dispatchersProvider.get()
          val unitKind: Any = RewardedAdUnit
          val adUnit = appConfig.adsAppConfig.adsConfig.adUnits[unitKind]
          if (adUnit != null) {
            val application = context as Application
            val adKind: AdKind = when (unitKind) {
              CardAdUnit -> cardKind
              InterstitialAdUnit -> interstitialKind
              RewardedAdUnit -> rewardedKind
              else -> throw UnhandledCaseException(1)
            }
            val adsLogger: AdLogger =
                if (appConfig.logConfig.adsLoggingEnabled) logger else noOpLogger
            adDataSource =
                RewardedAdDataSource(application, adUnit, adKind, adsLogger, dispatchers)
          }
          return adDataSource as T
        }

        // CardFilter gets the install and first-launch data from branch 2 together with the
        // logger.
        21 -> {
          val applicationInfo = component.applicationInfoProvider.get()
          val logger = component.loggerProvider.get()
          return CardFilter(applicationInfo, logger) as T
        }

        22 -> {
          val adsConfig = component.appConfigProvider.get().adsAppConfig.adsConfig
          ProvisionChecks.requireProvided(adsConfig)
          return adsConfig as T
        }

        23 -> {
          return PlayerLocalDataSourceImpl(component.loggerProvider.get()) as T
        }

        24 -> {
          return GameLocalDataSourceImpl(component.loggerProvider.get()) as T
        }

        25 -> {
          return ScoreLocalDataSourceImpl(component.loggerProvider.get()) as T
        }

        // The deck combines the free loader (branch 27), the premium loader (branch 31) and an
        // entitlement reader. The entitlement reader is built here and is not stored in any
        // provider field.
        26 -> {
          val cardsLocalDataSource = component.cardsLocalDataSourceProvider.get()
          val cardsPremiumDataSource = component.cardsPremiumDataSourceProvider.get()
          val localStorage = component.localStorageProvider.get()
          // GameRepository wraps the LocalStorage from branch 34. A new repository is made each
          // time this branch runs.
          val gameRepository = GameRepository(localStorage)
          val subscriptionSource = component.remoteCardsProvider.get()
          // The subscription source from branch 13 goes through ConfigSource and, with the feature
          // flags, through ReflectiveInvoker into IsSubscribed.
          val configSource = ConfigSource(subscriptionSource)
          val featureFlags = component.dataSourceProvider.get()
          val invoker = ReflectiveInvoker(configSource, featureFlags)
          val isSubscribed = IsSubscribed(invoker)
          val logger = component.loggerProvider.get()
          // ReadEntitlementCards combines the stored game data with the subscription state, which
          // lets DeckDataSourceImpl decide about premium cards.
          val readEntitlementCards = ReadEntitlementCards(gameRepository, isSubscribed, logger)
          return DeckDataSourceImpl(cardsLocalDataSource, cardsPremiumDataSource,
              readEntitlementCards) as T
        }

        // Reads the free card asset named in cardsConfig.cards. PlainCardsLoader parses it with
        // the JSON parser from branch 17 and checks it with CardTester from branch 29.
        27 -> {
          val appConfig = component.appConfigProvider.get()
          val assetReader = component.assetReaderProvider.get()
          val jsonSerializer = component.jsonSerializerProvider.get()
          val cardTester = component.cardTesterProvider.get()
          val buildInfo = component.buildInfoProvider.get()
          val logger = component.loggerProvider.get()
          val freeAsset = appConfig.cardsConfig.cards.freeAsset
          return PlainCardsLoader(freeAsset, assetReader, jsonSerializer, cardTester, buildInfo,
              logger) as T
        }

        // Gives AssetReader the app's AssetManager. Branches 27 and 31 read their card files
        // through it.
        28 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          return AssetReader(context.assets) as T
        }

        29 -> {
          return CardTester(component.loggerProvider.get()) as T
        }

        30 -> {
          val buildInfo = component.appConfigProvider.get().buildInfo
          ProvisionChecks.requireProvided(buildInfo)
          return buildInfo as T
        }

        // CardsDependencies bundles the CardsConfig from branch 32, the asset reader, the JSON
        // parser and a new AeadCipher from branch 33. EncryptedCardsLoader then uses that bundle.
        31 -> {
          val cardsConfig = component.cardsConfigProvider.get()
          val assetReader = component.assetReaderProvider.get()
          val jsonSerializer = component.jsonSerializerProvider.get()
          val aeadCipher = component.aeadCipherProvider.get()
          val decryptorLogger = component.loggerProvider.get()
          val cardsDependencies = CardsDependencies(cardsConfig, assetReader, jsonSerializer, aeadCipher,
              decryptorLogger)
          val cardTester = component.cardTesterProvider.get()
          val buildInfo = component.buildInfoProvider.get()
          val logger = component.loggerProvider.get()
          return EncryptedCardsLoader(cardsDependencies, cardTester, buildInfo, logger) as T
        }

        32 -> {
          val cardsConfig = component.appConfigProvider.get().cardsConfig
          ProvisionChecks.requireProvided(cardsConfig)
          return cardsConfig as T
        }

        33 -> {
          return AeadCipher() as T
        }

        34 -> {
          return LocalStorage(component.loggerProvider.get()) as T
        }

        // kotlin.random.Random used as a value is its companion object, the default random source,
        // so every user gets that object.
        35 -> {
          val randomSource = RandomSource
          ProvisionChecks.requireProvided(randomSource)
          return randomSource as T
        }

        // Settings storage is the only local data source here that receives the Context. The
        // player, game, score and gender sources get only the logger.
        36 -> {
          val context = component.module.context
          ProvisionChecks.requireProvided(context)
          val logger = component.loggerProvider.get()
          return SettingsLocalDataSourceImpl(context, logger) as T
        }

        37 -> {
          return GenderLocalDataSource(component.loggerProvider.get()) as T
        }

        38 -> {
          val systemInfo = component.appConfigProvider.get().systemInfo
          ProvisionChecks.requireProvided(systemInfo)
          return systemInfo as T
        }

        // Branches 39, 40 and 41 build their objects without any dependencies from this component.
        39 -> {
          return SessionLocalDataSourceImpl() as T
        }

        40 -> {
          return AnalyticsEventsImpl() as T
        }

        41 -> {
          return PlayerPicker() as T
        }

        else -> throw AssertionError(id)
      }
    }
  }
}
