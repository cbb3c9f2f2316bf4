/*
 * Creates SolriNoViewModel for Dagger from nine providers. Five go to the constructor through
 * newInstance, and four go to BaseSharedViewModelMembersInjector afterwards. create() wraps the
 * providers in a factory, get() resolves all nine on each call, and newInstance() builds a view
 * model from ready values without the base members. Control runs from create to get, then to
 * newInstance, then to the four injector calls.
 */
package com.evsara.golfapp.presentation.ui.scoring.solrino;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a SolriNoViewModel by constructor injection, then fills the shared base members;
 * each get() call yields a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolriNoViewModelFactory implements Factory<SolriNoViewModel> {
  /**
   * These are the constructor dependencies, resolved only inside get() and once per call.
   */
  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<LocationDataProvider> providers;

  private final Provider<GetLocationQualityUseCase> scoringUseCase;

  private final Provider<ComputeGpsDistanceUseCase> gpsUseCase;

  private final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Used only for the base members and never passed to the SolriNoViewModel constructor.
   */
  private final Provider<ResourceProvider> commonProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionSource;

  public SolriNoViewModelFactory(Provider<FacilityRepository> facilityRepository,
      Provider<LocationDataProvider> providers,
      Provider<GetLocationQualityUseCase> scoringUseCase,
      Provider<ComputeGpsDistanceUseCase> gpsUseCase, Provider<SavedStateHandle> savedStateHandle,
      Provider<ResourceProvider> commonProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionSource) {
    // There are no null checks, so a null provider surfaces as NullPointerException on the first
    // get() call.
    this.facilityRepository = facilityRepository;
    this.providers = providers;
    this.scoringUseCase = scoringUseCase;
    this.gpsUseCase = gpsUseCase;
    this.savedStateHandle = savedStateHandle;
    this.commonProviders = commonProviders;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionSource = sessionSource;
  }

  @Override
  public SolriNoViewModel get() {
    // The view model's constructor has run before any base member is supplied, so it cannot use
    // the resource provider, app state handler, analytics tracker or timer from this factory.
    SolriNoViewModel instance = newInstance(facilityRepository.get(), providers.get(), scoringUseCase.get(), gpsUseCase.get(), savedStateHandle.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from sessionSource is handed to injectAppLifecycleObserver last of the
    // four, in the same order SolriNoViewModelMembersInjector uses.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionSource.get());
    return instance;
  }

  public static SolriNoViewModelFactory create(
      Provider<FacilityRepository> facilityRepository,
      Provider<LocationDataProvider> providers,
      Provider<GetLocationQualityUseCase> scoringUseCase,
      Provider<ComputeGpsDistanceUseCase> gpsUseCase, Provider<SavedStateHandle> savedStateHandle,
      Provider<ResourceProvider> commonProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionSource) {
    // Returns a new factory on each call, and no factory instance is shared.
    return new SolriNoViewModelFactory(facilityRepository, providers, scoringUseCase, gpsUseCase, savedStateHandle, commonProviders, appState, analytics, sessionSource);
  }

  public static SolriNoViewModel newInstance(FacilityRepository facilityRepository,
      LocationDataProvider providers, GetLocationQualityUseCase scoringUseCase,
      ComputeGpsDistanceUseCase gpsUseCase, SavedStateHandle savedStateHandle) {
    // No member injection happens here, so callers using newInstance directly must apply
    // SolriNoViewModelMembersInjector to get the base members set.
    return new SolriNoViewModel(facilityRepository, providers, scoringUseCase, gpsUseCase, savedStateHandle);
  }
}
