/*
 * Builds EndRoundViewModel instances for Dagger in two stages. First, get() resolves six providers
 * and passes the values to the constructor through newInstance. Then it resolves four more and
 * hands them to BaseSharedViewModelMembersInjector. The factory keeps no view model between calls,
 * so each get() call produces a new one and asks all ten providers again. create() wraps the ten
 * providers in a factory, and newInstance() builds a bare view model from ready values without
 * touching the four base members.
 */
package com.evsara.golfapp.presentation.ui.scoring.end;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder;
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndRoundViewModelFactory implements Factory<EndRoundViewModel> {
  /**
   * These are the constructor dependencies. Each provider is kept unresolved and is queried only
   * inside get(), never when the factory is constructed.
   */
  private final Provider<GetRoundFinalParUseCase> roundUseCase;

  private final Provider<ScoringRepository> scoringRepository;

  private final Provider<GetScoreOverParUseCase> scoringUseCase;

  private final Provider<DateHelper> commonUtils;

  private final Provider<ScoreEventHolder> scoringHolders;

  private final Provider<SavedStateHandle> savedStateHandle;

  /**
   * These four feed only the base members set after construction, never the EndRoundViewModel
   * constructor.
   */
  private final Provider<ResourceProvider> commonProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionSource;

  public EndRoundViewModelFactory(Provider<GetRoundFinalParUseCase> roundUseCase,
      Provider<ScoringRepository> scoringRepository,
      Provider<GetScoreOverParUseCase> scoringUseCase, Provider<DateHelper> commonUtils,
      Provider<ScoreEventHolder> scoringHolders, Provider<SavedStateHandle> savedStateHandle,
      Provider<ResourceProvider> commonProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionSource) {
    // Providers are stored without null checks, so a null provider fails with NullPointerException
    // only when get() first calls it.
    this.roundUseCase = roundUseCase;
    this.scoringRepository = scoringRepository;
    this.scoringUseCase = scoringUseCase;
    this.commonUtils = commonUtils;
    this.scoringHolders = scoringHolders;
    this.savedStateHandle = savedStateHandle;
    this.commonProviders = commonProviders;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionSource = sessionSource;
  }

  @Override
  public EndRoundViewModel get() {
    // Construction comes first and the base members follow, so the view model's constructor runs
    // before this factory supplies the resource provider, app state handler, analytics tracker or
    // timer.
    EndRoundViewModel instance = newInstance(roundUseCase.get(), scoringRepository.get(), scoringUseCase.get(), commonUtils.get(), scoringHolders.get(), savedStateHandle.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from sessionSource is passed to injectAppLifecycleObserver. The order of
    // the four calls matches EndRoundViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionSource.get());
    return instance;
  }

  public static EndRoundViewModelFactory create(
      Provider<GetRoundFinalParUseCase> roundUseCase,
      Provider<ScoringRepository> scoringRepository,
      Provider<GetScoreOverParUseCase> scoringUseCase, Provider<DateHelper> commonUtils,
      Provider<ScoreEventHolder> scoringHolders, Provider<SavedStateHandle> savedStateHandle,
      Provider<ResourceProvider> commonProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionSource) {
    // Each call returns a new factory over the given providers, and nothing is cached between
    // calls.
    return new EndRoundViewModelFactory(roundUseCase, scoringRepository, scoringUseCase, commonUtils, scoringHolders, savedStateHandle, commonProviders, appState, analytics, sessionSource);
  }

  public static EndRoundViewModel newInstance(GetRoundFinalParUseCase roundUseCase,
      ScoringRepository scoringRepository, GetScoreOverParUseCase scoringUseCase,
      DateHelper commonUtils, ScoreEventHolder scoringHolders, SavedStateHandle savedStateHandle) {
    // This performs no member injection, so a view model built this way lacks the four base
    // members until a members injector is applied to it.
    return new EndRoundViewModel(roundUseCase, scoringRepository, scoringUseCase, commonUtils, scoringHolders, savedStateHandle);
  }
}
