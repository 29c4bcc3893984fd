/*
 * Builds each of the app's view models on demand from a shared AppComponent and the
 * SavedStateHandle this factory holds. The constructor creates nine SwitchingProvider instances
 * with ids 0 to 8, and a() exposes them in a map keyed by class name. A provider's get() switches
 * on its id and constructs the full dependency graph for one view model. The create* helpers build
 * recurring sub-graphs and are called from the providers, from each other and from the static
 * createShowAd. Every call builds new objects, so view models can share only what the component's
 * providers return, and nothing is built until some get() runs.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ad.usecase.IsAdLoaded;
import ad.usecase.IsAdsAllowedBySubscription;
import ad.usecase.LoadAd;
import ad.usecase.ShouldShowAd;
import ad.usecase.ReadAd;

import app.analytics.ChangeCurrentCardWithReport;
import app.analytics.ReadCardNextWithReport;
import app.analytics.StartGameWithReport;
import app.analytics.SubmitTurnCompletionWithReport;
import app.analytics.SubmitTurnSkipWithReport;
import app.analytics.WriteSettingsForcedAgcProbabilityWithReport;
import app.analytics.WriteSettingsGendersEnabledWithReport;
import app.analytics.WriteSettingsLimitScoreWithReport;
import analytics.WriteSettingsLimitTimeWithReport;
import analytics.WriteSettingsLimitTurnWithReport;
import analytics.WriteSettingsReadCardAloudWithReport;

import ads.bridge.AnalyticsBridge;

import cache.AdCache;
import config.ConfigSource;

import deck.ReadCardCurrent;
import deck.ReadCardNext;

import app.ads.AnalyticsTracker;

import velnomex.hayk.app.presentation.AppActivityViewModel;
import velnomex.hayk.app.presentation.adreward.RewardAdPromptViewModel;
import velnomex.hayk.app.presentation.completion.CompletionViewModel;
import velnomex.hayk.app.presentation.gameplay.CardScreenViewModel;
import velnomex.hayk.app.presentation.gameplay.HandScreenViewModel;
import velnomex.hayk.app.presentation.player.PlayerViewModel;
import velnomex.hayk.app.presentation.player.PlayersViewModel;
import velnomex.hayk.app.presentation.settings.SettingsViewModel;
import velnomex.hayk.app.presentation.subscription.SubscriptionOfferViewModel;

import app.usecase.game.ChangeCurrentCard;
import app.usecase.game.CompletionChecker;
import app.usecase.game.EndGame;
import app.usecase.game.ReadPlayerOther;
import app.usecase.game.ReadPlayerTurn;
import app.usecase.game.ReadTurn;
import app.usecase.game.StartGame;
import app.usecase.game.SubmitTurnCompletion;
import app.usecase.game.SubmitTurnSkip;

import app.usecase.settings.ReadGendersUseCase;
import app.usecase.settings.ReadPlayersUseCase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import logging.AdLogger;

import ads.mediation.ReflectiveInvoker;

import app.platform.CachedSettingsReader;
import app.platform.CompatWrapper;

import app.usecase.player.CreatePlayer;
import app.usecase.player.DeletePlayer;
import app.usecase.player.GetOtherPlayers;
import app.usecase.gender.ReadPlayersOtherConsiderGenders;
import app.usecase.player.ReadPlayerById;
import app.usecase.player.ReadPlayersCount;
import app.usecase.player.UpdatePlayer;

import app.repository.GameRepository;

import app.usecase.player.PickRandomPlayer;

import app.settings.AppSettings;

import app.usecase.reward.WriteIsRewarded;


import app.scoring.CreatePlayerWithScore;
import app.scoring.DeletePlayerWithScore;
import app.scoring.ReadCurrentPlayerWithScore;
import app.scoring.ReadPlayerScore;
import app.scoring.ReadPlayerScores;
import app.scoring.ReadScoreboard;
import app.scoring.ReadTopPlayerScore;
import app.scoring.ResetPlayerScores;
import app.scoring.SubmitCurrentPlayerScore;
import app.scoring.UpdatePlayerWithScore;

import app.subscription.IsSubscribed;

import com.google.android.play.core.review.ReviewManagerFactory;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import data.SubscriptionOfferRepo;

import javax.inject.Provider;

import storage.Store;
import app.subscription.StoreHolder;
import app.subscription.SubscriptionDependencies;

@SuppressWarnings("all")
public final class AppViewModelFactory extends ViewModelFactoryBase {
  /**
   * Source of every injected dependency, read by SwitchingProvider.get() and the create* helpers
   * through this factory; it must be set before initialize runs, because the providers copy its
   * value at construction.
   */
  public final AppComponent singletonComponent;

  /**
   * Passed unchanged to CompletionViewModel and PlayerViewModel (cases 2 and 4), so every one of
   * those built by this factory instance receives this same handle.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * One provider per view model; the id each gets in initialize decides which case of
   * SwitchingProvider.get() runs, so these fields and the case numbers must stay in step.
   */
  public SwitchingProvider appActivityProvider;

  public SwitchingProvider cardScreenProvider;

  public SwitchingProvider completionProvider;

  public SwitchingProvider handScreenProvider;

  public SwitchingProvider playerProvider;

  public SwitchingProvider playersProvider;

  public SwitchingProvider rewardAdPromptProvider;

  public SwitchingProvider settingsProvider;

  public SwitchingProvider subscriptionOfferProvider;

  public AppViewModelFactory(AppComponent singletonComponent,
      SavedStateOwner owner, SavedStateHandle savedStateHandle) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
    // Runs after both assignments because initialize hands the current singletonComponent value to
    // each provider; called earlier, the providers would hold null and fail on their first get().
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Ids 0 to 8 follow the case order in SwitchingProvider.get(); a wrong id silently builds a
    // different view model, and an id outside 0 to 8 makes get() throw AssertionError.
    this.appActivityProvider = new SwitchingProvider<>(singletonComponent, this, 0);
    this.cardScreenProvider = new SwitchingProvider<>(singletonComponent, this, 1);
    this.completionProvider = new SwitchingProvider<>(singletonComponent, this, 2);
    this.handScreenProvider = new SwitchingProvider<>(singletonComponent, this, 3);
    this.playerProvider = new SwitchingProvider<>(singletonComponent, this, 4);
    this.playersProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    this.rewardAdPromptProvider = new SwitchingProvider<>(singletonComponent, this, 6);
    this.settingsProvider = new SwitchingProvider<>(singletonComponent, this, 7);
    this.subscriptionOfferProvider = new SwitchingProvider<>(singletonComponent, this, 8);
  }

  /**
   * One ReadAd holds three separate AdCache instances: one passed directly, one inside LoadAd, and
   * one that createShouldShowAd builds for IsAdLoaded. The factory is passed in explicitly; cases
   * 2, 3 and 6 call this.
   */
  public static ReadAd createShowAd(AppViewModelFactory factory) {
    AppComponent component = factory.singletonComponent;
    // The same ReflectiveInvoker-over-ConfigSource construction is repeated inline in
    // createShouldShowAd and in cases 0, 5, 7 and 8, so a change to how it is built must be made
    // at each site.
    return new ReadAd(factory.createRepository(), new LoadAd(new IsAdsAllowedBySubscription(component.dataSourceProvider.get(), new IsSubscribed(new ReflectiveInvoker(new ConfigSource(component.remoteCardsProvider.get()), component.dataSourceProvider.get())), component.loggerProvider.get()), factory.createRepository(), component.loggerProvider.get()), factory.createShouldShowAd(), component.loggerProvider.get());
  }

  // Providers keyed by the fully qualified view model class name.
  @Override
  public final Map<String, Provider<ViewModel>> a() {
    // LinkedHashMap keeps insertion order, so iteration over the result follows provider ids 0 to
    // 8.
    Map contributions = new LinkedHashMap();
    // Each key must equal the fully qualified name of the class its provider builds; the string is
    // never checked against the class, so moving or renaming a view model needs its key updated
    // here.
    contributions.put("velnomex.hayk.app.presentation.AppActivityViewModel", appActivityProvider);
    contributions.put("velnomex.hayk.app.presentation.gameplay.CardScreenViewModel", cardScreenProvider);
    contributions.put("velnomex.hayk.app.presentation.completion.CompletionViewModel", completionProvider);
    contributions.put("velnomex.hayk.app.presentation.gameplay.HandScreenViewModel", handScreenProvider);
    contributions.put("velnomex.hayk.app.presentation.player.PlayerViewModel", playerProvider);
    contributions.put("velnomex.hayk.app.presentation.player.PlayersViewModel", playersProvider);
    contributions.put("velnomex.hayk.app.presentation.adreward.RewardAdPromptViewModel", rewardAdPromptProvider);
    contributions.put("velnomex.hayk.app.presentation.settings.SettingsViewModel", settingsProvider);
    contributions.put("velnomex.hayk.app.presentation.subscription.SubscriptionOfferViewModel", subscriptionOfferProvider);
    // Callers get a read-only view; put or remove on it throws UnsupportedOperationException.
    return contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
  }

  /**
   * Each call builds a new AdCache from six component providers, so createShowAd,
   * createShouldShowAd and cases 0 and 8 never share one AdCache obtained through this method.
   */
  public final AdCache createRepository() {
    return new AdCache(singletonComponent.cardAdDataSourceProvider.get(), singletonComponent.interstitialAdDataSourceProvider.get(), singletonComponent.rewardedAdDataSourceProvider.get(), singletonComponent.adConfigProvider.get(), singletonComponent.cardFilterProvider.get(), singletonComponent.loggerProvider.get());
  }

  /**
   * Wraps the deck data source; used by createCardController and, each time as a new instance, by
   * cases 1, 3, 6 and 8.
   */
  public final CachedSettingsReader createNavigator() {
    return new CachedSettingsReader(singletonComponent.deckDataSourceProvider.get());
  }

  /**
   * Builds a GameRepository over the game local data source; createCurrentPlayer and cases 1, 3
   * and 5 each get their own instance, case 1 two of them.
   */
  public final GameRepository createTimer() {
    return new GameRepository(singletonComponent.gameLocalDataSourceProvider.get());
  }

  /**
   * A new AnalyticsTracker over the player local data source per call; createPlayerReader wraps
   * another one, so createCurrentPlayer ends up holding two.
   */
  public final AnalyticsTracker createPlayerSource() {
    return new AnalyticsTracker(singletonComponent.playerLocalDataSourceProvider.get());
  }

  /**
   * Pairs a fresh createNavigator() result with the logger; case 1 calls this three times, giving
   * three ReadCardCurrent instances.
   */
  public final ReadCardCurrent createCardController() {
    return new ReadCardCurrent(createNavigator(), singletonComponent.loggerProvider.get());
  }

  /**
   * Combines a PickRandomPlayer from createCurrentPlayer with a ReadPlayerScore that reaches the
   * score data source through createPlayerNavigator; case 1 calls this four times and case 3 once.
   */
  public final ReadCurrentPlayerWithScore createHandController() {
    return new ReadCurrentPlayerWithScore(createCurrentPlayer(), new ReadPlayerScore(new CachedSettingsReader(createPlayerNavigator())));
  }

  /**
   * PickRandomPlayer gets the player source, a ReadPlayerTurn built from the game repository's
   * turn and the player count, and the logger; each call rebuilds this whole chain.
   */
  public final PickRandomPlayer createCurrentPlayer() {
    return new PickRandomPlayer(createPlayerSource(), new ReadPlayerTurn(new ReadTurn(createTimer()), new ReadPlayersCount(createPlayerReader())), singletonComponent.loggerProvider.get());
  }

  /**
   * createCurrentPlayer is called twice, once directly and once inside GetOtherPlayers, so the two
   * parts of ReadPlayersOtherConsiderGenders hold different PickRandomPlayer objects; used by
   * cases 1 and 3.
   */
  public final ReadPlayerOther createCardScreenUseCases() {
    return new ReadPlayerOther(new ReadPlayersUseCase(new ReadPlayersOtherConsiderGenders(createCurrentPlayer(), new GetOtherPlayers(createCurrentPlayer(), createPlayerReader()), singletonComponent.randomSourceProvider.get()), createPlayerStore()));
  }

  /**
   * Wraps the analytics events provider in an AnalyticsBridge; every *WithReport object in cases
   * 1, 3, 5 and 7 gets its own from this method, and case 6 wraps one in a GameRepository.
   */
  public final AnalyticsTracker createPlayerRepository() {
    return new AnalyticsTracker(new AnalyticsBridge(singletonComponent.analyticsEventsProvider.get()));
  }

  /**
   * AnalyticsBridge over the score local data source; the scoring classes (ReadPlayerScore,
   * SubmitCurrentPlayerScore, CreatePlayerWithScore, UpdatePlayerWithScore, DeletePlayerWithScore,
   * ResetPlayerScores) reach scores through the result.
   */
  public final AnalyticsBridge createPlayerNavigator() {
    return new AnalyticsBridge(singletonComponent.scoreLocalDataSourceProvider.get());
  }

  /**
   * CachedSettingsReader over the settings data source; createPlayerStore and each settings writer
   * in case 7 get their own instance.
   */
  public final CachedSettingsReader createSettingsReader() {
    return new CachedSettingsReader(singletonComponent.settingsLocalDataSourceProvider.get());
  }

  /**
   * Combines its own IsAdsAllowedBySubscription with an IsAdLoaded over a fresh AdCache; case 2
   * calls this directly, and createShowAd calls it as well.
   */
  public final ShouldShowAd createShouldShowAd() {
    return new ShouldShowAd(new IsAdsAllowedBySubscription(singletonComponent.dataSourceProvider.get(), new IsSubscribed(new ReflectiveInvoker(new ConfigSource(singletonComponent.remoteCardsProvider.get()), singletonComponent.dataSourceProvider.get())), singletonComponent.loggerProvider.get()), new IsAdLoaded(new CompatWrapper(createRepository()), singletonComponent.loggerProvider.get()), singletonComponent.loggerProvider.get());
  }

  /**
   * A CachedSettingsReader around a fresh createPlayerSource() result; read-side use cases such as
   * ReadPlayerById and ReadPlayerScores take it, and PlayersViewModel receives one directly.
   */
  public final CachedSettingsReader createPlayerReader() {
    return new CachedSettingsReader(createPlayerSource());
  }

  /**
   * CompatWrapper over a new settings reader; SettingsViewModel, CardScreenViewModel, StartGame,
   * ReadPlayerOther and ReadGendersUseCase receive instances of it.
   */
  public final CompatWrapper createPlayerStore() {
    return new CompatWrapper(createSettingsReader());
  }

  /**
   * One Provider class serves all nine view models, with the id fixed at construction selecting
   * the branch of get(). Each get() builds a new view model with a new graph and keeps no
   * reference to it, so any reuse is up to the caller.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Same component as the factory's own field; get() reads it both directly and through
     * viewModelFactoryImpl, and initialize makes the two equal.
     */
    public final AppComponent singletonComponent;

    public final AppViewModelFactory viewModelFactoryImpl;

    public final int id;

    public SwitchingProvider(AppComponent singletonComponent, AppViewModelFactory viewModelFactoryImpl,
        int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelFactoryImpl = viewModelFactoryImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The cast to T is unchecked, so a mismatch between T and the built type surfaces only
      // later, where the caller uses the result.
      switch (id) {
        case 0: // velnomex.hayk.app.presentation.AppActivityViewModel
        // Two separate AdCache instances are built here: one inside LoadAd and one wrapped by
        // GameRepository.
        return (T) new AppActivityViewModel(new LoadAd(new IsAdsAllowedBySubscription(viewModelFactoryImpl.singletonComponent.dataSourceProvider.get(), new IsSubscribed(new ReflectiveInvoker(new ConfigSource(viewModelFactoryImpl.singletonComponent.remoteCardsProvider.get()), viewModelFactoryImpl.singletonComponent.dataSourceProvider.get())), viewModelFactoryImpl.singletonComponent.loggerProvider.get()), viewModelFactoryImpl.createRepository(), viewModelFactoryImpl.singletonComponent.loggerProvider.get()), new GameRepository(viewModelFactoryImpl.createRepository()), singletonComponent.loggerProvider.get());

        case 1: // velnomex.hayk.app.presentation.gameplay.CardScreenViewModel
        // SubmitCurrentPlayerScore is built three times, for ChangeCurrentCard,
        // SubmitTurnCompletion and SubmitTurnSkip, each with its own hand controller and score
        // repository.
        return (T) new CardScreenViewModel(singletonComponent.loggerProvider.get(), viewModelFactoryImpl.createHandController(), viewModelFactoryImpl.createCardController(), new ChangeCurrentCardWithReport(new ChangeCurrentCard(new SubmitCurrentPlayerScore(viewModelFactoryImpl.createHandController(), new GameRepository(viewModelFactoryImpl.createPlayerNavigator())), viewModelFactoryImpl.createCardScreenUseCases(), viewModelFactoryImpl.createCardController(), new CachedSettingsReader(viewModelFactoryImpl.createNavigator())), viewModelFactoryImpl.createPlayerRepository()), new SubmitTurnCompletionWithReport(new SubmitTurnCompletion(viewModelFactoryImpl.createCardController(), new SubmitCurrentPlayerScore(viewModelFactoryImpl.createHandController(), new GameRepository(viewModelFactoryImpl.createPlayerNavigator())), new CompatWrapper(viewModelFactoryImpl.createTimer())), viewModelFactoryImpl.createPlayerRepository()), new SubmitTurnSkipWithReport(new SubmitTurnSkip(new SubmitCurrentPlayerScore(viewModelFactoryImpl.createHandController(), new GameRepository(viewModelFactoryImpl.createPlayerNavigator())), new CompatWrapper(viewModelFactoryImpl.createTimer())), viewModelFactoryImpl.createPlayerRepository()), viewModelFactoryImpl.createPlayerStore());

        case 2: // velnomex.hayk.app.presentation.completion.CompletionViewModel
        {
          // The factory's own handle, the same one case 4 gives PlayerViewModel when built by this
          // factory.
          SavedStateHandle savedStateHandle = viewModelFactoryImpl.savedStateHandle;
          AdLogger logger = singletonComponent.loggerProvider.get();
          ReadScoreboard scoreboard = new ReadScoreboard(new ReadPlayerScores(viewModelFactoryImpl.createPlayerReader(), new ReadPlayerScore(new CachedSettingsReader(viewModelFactoryImpl.createPlayerNavigator()))));
          ReadAd showAd = AppViewModelFactory.createShowAd(viewModelFactoryImpl);
          ShouldShowAd shouldShowAd = viewModelFactoryImpl.createShouldShowAd();
          // Application instance taken from the application context module.
          Application application = Contexts.getApplication(viewModelFactoryImpl.singletonComponent.getModule().getContext());
          // Throws NullPointerException if the context yields no Application, so
          // CompletionViewModel is never constructed with a null one.
          Preconditions.checkNotNullFromProvides(application);
          // AppSettings gets the Application together with a ReviewManager from the Play Core
          // ReviewManagerFactory for that same Application.
          return (T) new CompletionViewModel(savedStateHandle, logger, scoreboard, showAd, shouldShowAd, new AppSettings(application, ReviewManagerFactory.create(application), viewModelFactoryImpl.singletonComponent.loggerProvider.get()), singletonComponent.connectivityCheckProvider.get(), singletonComponent.dispatchersProvider.get());
        }

        case 3: // velnomex.hayk.app.presentation.gameplay.HandScreenViewModel
        // ReadPlayerScores is built twice, once for the scoreboard and once inside
        // ReadTopPlayerScore for CompletionChecker; EndGame and CompletionChecker each get
        // separate GameRepository instances from createTimer.
        return (T) new HandScreenViewModel(singletonComponent.loggerProvider.get(), new GameRepository(viewModelFactoryImpl.createNavigator()), new ReadCardNextWithReport(new ReadCardNext(viewModelFactoryImpl.createCardScreenUseCases(), new CachedSettingsReader(viewModelFactoryImpl.createNavigator())), viewModelFactoryImpl.createPlayerRepository()), viewModelFactoryImpl.createHandController(), new ReadScoreboard(new ReadPlayerScores(viewModelFactoryImpl.createPlayerReader(), new ReadPlayerScore(new CachedSettingsReader(viewModelFactoryImpl.createPlayerNavigator())))), new CompletionChecker(new AnalyticsTracker(viewModelFactoryImpl.createTimer()), new ReadTopPlayerScore(new ReadPlayerScores(viewModelFactoryImpl.createPlayerReader(), new ReadPlayerScore(new CachedSettingsReader(viewModelFactoryImpl.createPlayerNavigator())))), new ReadTurn(viewModelFactoryImpl.createTimer())), new EndGame(viewModelFactoryImpl.createTimer(), new WriteIsRewarded(viewModelFactoryImpl.singletonComponent.localStorageProvider.get(), new AnalyticsBridge(viewModelFactoryImpl.createNavigator()), viewModelFactoryImpl.singletonComponent.loggerProvider.get()), viewModelFactoryImpl.singletonComponent.sessionDataSourceProvider.get()), AppViewModelFactory.createShowAd(viewModelFactoryImpl));

        case 4: // velnomex.hayk.app.presentation.player.PlayerViewModel
        // Create and update each pair a player use case over a fresh player source with a score
        // component over the score data source.
        return (T) new PlayerViewModel(viewModelFactoryImpl.savedStateHandle, singletonComponent.loggerProvider.get(), new ReadPlayerById(viewModelFactoryImpl.createPlayerReader()), new CreatePlayerWithScore(new CreatePlayer(viewModelFactoryImpl.createPlayerSource()), new CompatWrapper(viewModelFactoryImpl.createPlayerNavigator())), new UpdatePlayerWithScore(new UpdatePlayer(viewModelFactoryImpl.createPlayerSource()), new GameRepository(viewModelFactoryImpl.createPlayerNavigator())), new ReadGendersUseCase(viewModelFactoryImpl.createPlayerStore(), new AnalyticsBridge(new CompatWrapper(viewModelFactoryImpl.singletonComponent.genderDataSourceProvider.get()))));

        case 5: // velnomex.hayk.app.presentation.player.PlayersViewModel
        // StartGame gets the player store, a game repository, ResetPlayerScores and the session
        // data source; StartGameWithReport adds a player reader and an analytics bridge.
        return (T) new PlayersViewModel(singletonComponent.loggerProvider.get(), new DeletePlayerWithScore(new DeletePlayer(viewModelFactoryImpl.createPlayerSource(), new ReadPlayerById(viewModelFactoryImpl.createPlayerReader())), new AnalyticsTracker(viewModelFactoryImpl.createPlayerNavigator(), 0)), viewModelFactoryImpl.createPlayerReader(), new StartGameWithReport(new StartGame(viewModelFactoryImpl.createPlayerStore(), viewModelFactoryImpl.createTimer(), new ResetPlayerScores(viewModelFactoryImpl.createPlayerReader(), new AnalyticsBridge(viewModelFactoryImpl.createPlayerNavigator())), viewModelFactoryImpl.singletonComponent.sessionDataSourceProvider.get()), viewModelFactoryImpl.createPlayerReader(), viewModelFactoryImpl.createPlayerRepository()), new IsSubscribed(new ReflectiveInvoker(new ConfigSource(viewModelFactoryImpl.singletonComponent.remoteCardsProvider.get()), viewModelFactoryImpl.singletonComponent.dataSourceProvider.get())), singletonComponent.connectivityMonitorProvider.get(), singletonComponent.dataSourceProvider.get());

        case 6: // velnomex.hayk.app.presentation.adreward.RewardAdPromptViewModel
        // WriteIsRewarded is built with the same three dependencies as the one inside case 3's
        // EndGame: local storage, a bridge over the navigator and the logger.
        return (T) new RewardAdPromptViewModel(AppViewModelFactory.createShowAd(viewModelFactoryImpl), new WriteIsRewarded(viewModelFactoryImpl.singletonComponent.localStorageProvider.get(), new AnalyticsBridge(viewModelFactoryImpl.createNavigator()), viewModelFactoryImpl.singletonComponent.loggerProvider.get()), new AnalyticsBridge(viewModelFactoryImpl.createNavigator()), new GameRepository(viewModelFactoryImpl.createPlayerRepository()), singletonComponent.loggerProvider.get());

        case 7: // velnomex.hayk.app.presentation.settings.SettingsViewModel
        // Each of the six settings writers gets its own settings reader and analytics bridge, so
        // no two writers share a CachedSettingsReader instance.
        return (T) new SettingsViewModel(singletonComponent.loggerProvider.get(), viewModelFactoryImpl.createPlayerStore(), new WriteSettingsLimitScoreWithReport(viewModelFactoryImpl.createSettingsReader(), viewModelFactoryImpl.createPlayerRepository()), new WriteSettingsLimitTimeWithReport(viewModelFactoryImpl.createSettingsReader(), viewModelFactoryImpl.createPlayerRepository()), new WriteSettingsReadCardAloudWithReport(viewModelFactoryImpl.createSettingsReader(), viewModelFactoryImpl.createPlayerRepository()), new WriteSettingsGendersEnabledWithReport(viewModelFactoryImpl.createSettingsReader(), viewModelFactoryImpl.createPlayerRepository()), new WriteSettingsForcedAgcProbabilityWithReport(viewModelFactoryImpl.createSettingsReader(), viewModelFactoryImpl.createPlayerRepository()), new WriteSettingsLimitTurnWithReport(viewModelFactoryImpl.createSettingsReader(), viewModelFactoryImpl.createPlayerRepository()), new AnalyticsTracker(viewModelFactoryImpl.createSettingsReader()), new ReflectiveInvoker(new ConfigSource(viewModelFactoryImpl.singletonComponent.remoteCardsProvider.get()), viewModelFactoryImpl.singletonComponent.dataSourceProvider.get()), singletonComponent.dataSourceProvider.get(), singletonComponent.connectivityMonitorProvider.get());

        case 8: // velnomex.hayk.app.presentation.subscription.SubscriptionOfferViewModel
        // Two distinct SubscriptionDependencies types are built: the imported app.subscription one
        // and subscription.SubscriptionDependencies, which is written out in full because the
        // names clash; each call also creates a new Store.
        return (T) new SubscriptionOfferViewModel(new SubscriptionOfferRepo(new ConfigSource(viewModelFactoryImpl.singletonComponent.remoteCardsProvider.get())), new StoreHolder(new Store()), new SubscriptionDependencies(new GameRepository(viewModelFactoryImpl.createRepository()), new AnalyticsBridge(viewModelFactoryImpl.createNavigator()), viewModelFactoryImpl.singletonComponent.loggerProvider.get()), new subscription.SubscriptionDependencies(viewModelFactoryImpl.singletonComponent.subscriptionMapperProvider.get(), viewModelFactoryImpl.singletonComponent.loggerProvider.get()), singletonComponent.loggerProvider.get());

        // Reached only for an id outside 0 to 8; the AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
