/*
 * Builds a RoundViewModel in two phases. First, get takes one value from each of the first
 * fourteen providers and passes them, in constructor order, to newInstance. Then it takes a value
 * from each of the remaining four and sets them on the new instance through
 * BaseSharedViewModelMembersInjector. The providers are fixed when the factory is built and
 * queried again on every get call, so each provider's own scoping decides whether two view models
 * share a dependency. create is a static route to the constructor, and newInstance builds the view
 * model from plain values without providers.
 */
package com.evsara.golfapp.presentation.ui.scoring.round;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder;
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoundViewModel_Factory implements Factory<RoundViewModel> {
  // The first fourteen provider fields feed RoundViewModel's constructor by position. Each field's
  // declared type, not its name, tells which dependency it carries. For example, resourceProvider
  // carries the LocationDataProvider that goes in third, and dispatchers carries the
  // DistanceFormatter that goes in eleventh.
  private final Provider<AppRepository> appRepository;

  private final Provider<GetRoundFinalParUseCase> scoringUseCase;

  private final Provider<LocationDataProvider> resourceProvider;

  private final Provider<ScoringRepository> scoringRepository;

  private final Provider<FeedRepository> feedRepository;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<ComputeGpsDistanceUseCase> gpsUseCase;

  private final Provider<GetScoreOverParUseCase> roundUseCase;

  private final Provider<GetLocationQualityUseCase> scoringActionUseCase;

  private final Provider<GetRoundSummaryUseCase> scoreUseCase;

  private final Provider<DistanceFormatter> dispatchers;

  private final Provider<DateHelper> utils;

  private final Provider<ScoreEventHolder> holders;

  // Last of the constructor dependencies. Everything declared after this line is applied only
  // after the object exists.
  private final Provider<SavedStateHandle> savedStateHandle;

  // The last four providers are not constructor arguments. get uses them only after construction,
  // passing their values to BaseSharedViewModelMembersInjector.
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> tracker;

  // Stores the providers and does nothing else. No dependency is created until get runs, so
  // building the factory is cheap, and a provider that fails shows up only when a view model is
  // requested.
  public RoundViewModel_Factory(Provider<AppRepository> appRepository,
      Provider<GetRoundFinalParUseCase> scoringUseCase,
      Provider<LocationDataProvider> resourceProvider,
      Provider<ScoringRepository> scoringRepository, Provider<FeedRepository> feedRepository,
      Provider<AccountRepository> accountRepository,
      Provider<ComputeGpsDistanceUseCase> gpsUseCase,
      Provider<GetScoreOverParUseCase> roundUseCase,
      Provider<GetLocationQualityUseCase> scoringActionUseCase,
      Provider<GetRoundSummaryUseCase> scoreUseCase, Provider<DistanceFormatter> dispatchers,
      Provider<DateHelper> utils, Provider<ScoreEventHolder> holders,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    this.appRepository = appRepository;
    this.scoringUseCase = scoringUseCase;
    this.resourceProvider = resourceProvider;
    this.scoringRepository = scoringRepository;
    this.feedRepository = feedRepository;
    this.accountRepository = accountRepository;
    this.gpsUseCase = gpsUseCase;
    this.roundUseCase = roundUseCase;
    this.scoringActionUseCase = scoringActionUseCase;
    this.scoreUseCase = scoreUseCase;
    this.dispatchers = dispatchers;
    this.utils = utils;
    this.holders = holders;
    this.savedStateHandle = savedStateHandle;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  @Override
  public RoundViewModel get() {
    // The argument positions here must match newInstance and RoundViewModel's constructor exactly.
    // Several parameters have the same declared type only by coincidence of naming, so a swap
    // between two different types fails to compile, but adding a new dependency means updating the
    // fields, the constructor, create, this call and newInstance together.
    RoundViewModel instance = newInstance(appRepository.get(), scoringUseCase.get(), resourceProvider.get(), scoringRepository.get(), feedRepository.get(), accountRepository.get(), gpsUseCase.get(), roundUseCase.get(), scoringActionUseCase.get(), scoreUseCase.get(), dispatchers.get(), utils.get(), holders.get(), savedStateHandle.get());
    // Member injection runs only after the constructor has returned. The constructor and any
    // initialiser in RoundViewModel therefore see these four members unset.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer is applied through injectAppLifecycleObserver. Which member it lands in is
    // decided by that injector.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, tracker.get());
    // The instance has all eighteen dependencies only from this point on.
    return instance;
  }

  // Same as the constructor, with identical argument order. It is the static entry point that
  // other Dagger code uses to build the factory.
  public static RoundViewModel_Factory create(Provider<AppRepository> appRepository,
      Provider<GetRoundFinalParUseCase> scoringUseCase,
      Provider<LocationDataProvider> resourceProvider,
      Provider<ScoringRepository> scoringRepository, Provider<FeedRepository> feedRepository,
      Provider<AccountRepository> accountRepository,
      Provider<ComputeGpsDistanceUseCase> gpsUseCase,
      Provider<GetScoreOverParUseCase> roundUseCase,
      Provider<GetLocationQualityUseCase> scoringActionUseCase,
      Provider<GetRoundSummaryUseCase> scoreUseCase, Provider<DistanceFormatter> dispatchers,
      Provider<DateHelper> utils, Provider<ScoreEventHolder> holders,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    return new RoundViewModel_Factory(appRepository, scoringUseCase, resourceProvider, scoringRepository, feedRepository, accountRepository, gpsUseCase, roundUseCase, scoringActionUseCase, scoreUseCase, dispatchers, utils, holders, savedStateHandle, providers, appState, analytics, tracker);
  }

  // Calls RoundViewModel's constructor directly with ready values and skips member injection. A
  // caller using only this method gets an instance without the four members that get sets
  // afterwards.
  public static RoundViewModel newInstance(AppRepository appRepository,
      GetRoundFinalParUseCase scoringUseCase, LocationDataProvider resourceProvider,
      ScoringRepository scoringRepository, FeedRepository feedRepository,
      AccountRepository accountRepository, ComputeGpsDistanceUseCase gpsUseCase,
      GetScoreOverParUseCase roundUseCase, GetLocationQualityUseCase scoringActionUseCase,
      GetRoundSummaryUseCase scoreUseCase, DistanceFormatter dispatchers, DateHelper utils,
      ScoreEventHolder holders, SavedStateHandle savedStateHandle) {
    return new RoundViewModel(appRepository, scoringUseCase, resourceProvider, scoringRepository, feedRepository, accountRepository, gpsUseCase, roundUseCase, scoringActionUseCase, scoreUseCase, dispatchers, utils, holders, savedStateHandle);
  }
}
