/*
 * Builds a ScoringSelectorViewModel. get passes a FacilityRepository and a
 * GetInProgressRoundUseCase to newInstance. It then sets four more values on the instance through
 * BaseSharedViewModelMembersInjector: a resource provider, an app state handler, an analytics
 * tracker and an ElapsedTimer. The providers are stored at construction and queried again on every
 * get call.
 */
package com.evsara.golfapp.presentation.ui.scoring.selector;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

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
public final class ScoringSelectorViewModel_Factory implements Factory<ScoringSelectorViewModel> {
  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<GetInProgressRoundUseCase> scoringUseCase;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> tracker;

  // Only stores the providers. No dependency is created until get runs.
  public ScoringSelectorViewModel_Factory(Provider<FacilityRepository> facilityRepository,
      Provider<GetInProgressRoundUseCase> scoringUseCase, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    this.facilityRepository = facilityRepository;
    this.scoringUseCase = scoringUseCase;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  @Override
  public ScoringSelectorViewModel get() {
    // Only the first two providers are constructor arguments. The other four arrive after the
    // object exists, so the constructor cannot use them.
    ScoringSelectorViewModel instance = newInstance(facilityRepository.get(), scoringUseCase.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer is applied through injectAppLifecycleObserver, the same as in the round
    // screen's factory.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, tracker.get());
    return instance;
  }

  public static ScoringSelectorViewModel_Factory create(
      Provider<FacilityRepository> facilityRepository,
      Provider<GetInProgressRoundUseCase> scoringUseCase, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    return new ScoringSelectorViewModel_Factory(facilityRepository, scoringUseCase, providers, appState, analytics, tracker);
  }

  // Calls the constructor directly and skips member injection. An instance built only this way
  // lacks the four members that get sets.
  public static ScoringSelectorViewModel newInstance(FacilityRepository facilityRepository,
      GetInProgressRoundUseCase scoringUseCase) {
    return new ScoringSelectorViewModel(facilityRepository, scoringUseCase);
  }
}
