/*
 * Builds StartScoringViewModel instances in two phases. get() first resolves the five constructor
 * dependencies through newInstance. It then resolves the four base view model members and sets
 * them through BaseSharedViewModelMembersInjector. The injection calls run in the same order as
 * StartScoringViewModel_MembersInjector.injectMembers, so the two classes must be kept in step
 * when dependencies change.
 */
package com.evsara.golfapp.presentation.ui.scoring.start;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase;
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartScoringViewModel_Factory implements Factory<StartScoringViewModel> {
  /**
   * The first five providers feed the constructor. The last four (providers, appState, analytics,
   * tracker) are only used for member injection after construction.
   */
  private final Provider<ScoringRepository> scoringRepository;

  private final Provider<ScoringValueValidator> scoringUseCase;

  private final Provider<GetScoringTeeBoxesUseCase> sharedUseCase;

  private final Provider<DistanceFormatter> utils;

  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> tracker;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public StartScoringViewModel_Factory(Provider<ScoringRepository> scoringRepository,
      Provider<ScoringValueValidator> scoringUseCase,
      Provider<GetScoringTeeBoxesUseCase> sharedUseCase, Provider<DistanceFormatter> utils,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    this.scoringRepository = scoringRepository;
    this.scoringUseCase = scoringUseCase;
    this.sharedUseCase = sharedUseCase;
    this.utils = utils;
    this.savedStateHandle = savedStateHandle;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  @Override
  public StartScoringViewModel get() {
    // Each get() call asks every provider once and builds a new view model. Whether the
    // dependencies themselves are shared between view models depends on how each provider is
    // scoped.
    StartScoringViewModel instance = newInstance(scoringRepository.get(), scoringUseCase.get(), sharedUseCase.get(), utils.get(), savedStateHandle.get());
    // Members are set only after the constructor has returned, so the constructor body runs before
    // these four values are in place.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, tracker.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, letting callers build the factory
   * from its providers.
   */
  public static StartScoringViewModel_Factory create(
      Provider<ScoringRepository> scoringRepository,
      Provider<ScoringValueValidator> scoringUseCase,
      Provider<GetScoringTeeBoxesUseCase> sharedUseCase, Provider<DistanceFormatter> utils,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    return new StartScoringViewModel_Factory(scoringRepository, scoringUseCase, sharedUseCase, utils, savedStateHandle, providers, appState, analytics, tracker);
  }

  /**
   * Runs only the constructor, with no member injection. A caller that uses this directly gets a
   * view model whose resource provider, app state handler, analytics tracker and lifecycle
   * observer are not yet set.
   */
  public static StartScoringViewModel newInstance(ScoringRepository scoringRepository,
      ScoringValueValidator scoringUseCase, GetScoringTeeBoxesUseCase sharedUseCase,
      DistanceFormatter utils, SavedStateHandle savedStateHandle) {
    return new StartScoringViewModel(scoringRepository, scoringUseCase, sharedUseCase, utils, savedStateHandle);
  }
}
