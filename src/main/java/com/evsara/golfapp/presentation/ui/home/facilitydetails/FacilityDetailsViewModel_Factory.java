/*
 * Builds FacilityDetailsViewModel objects for Dagger from nine providers. Each get call reads all
 * nine. The first five values go positionally into the constructor through newInstance, and
 * BaseSharedViewModelMembersInjector then sets the remaining four on the new object. The
 * constructor has to run first, because those four calls write into the instance it returns.
 * FacilityDetailsViewModel_MembersInjector repeats the same four injections for an object that
 * already exists.
 */
package com.evsara.golfapp.presentation.ui.home.facilitydetails;

import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase;
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import facilitydetails.FacilityDetailsViewDataMapper;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacilityDetailsViewModel_Factory implements Factory<FacilityDetailsViewModel> {
  /**
   * Fields from here through courseUtils hold providers for the five constructor arguments, in the
   * order newInstance passes them.
   */
  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<GetWeatherUseCase> facilityUseCase;

  /**
   * The provider stored as chatRepository yields a FacilityDetailsViewDataMapper, which becomes
   * the third constructor argument; the type, not the field name, decides what the constructor
   * receives.
   */
  private final Provider<FacilityDetailsViewDataMapper> chatRepository;

  private final Provider<StartFacilityChatUseCase> chatUseCase;

  private final Provider<CourseSourceHolder> courseUtils;

  /**
   * These last four providers serve the members set after construction rather than the
   * constructor.
   */
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> session;

  public FacilityDetailsViewModel_Factory(Provider<FacilityRepository> facilityRepository,
      Provider<GetWeatherUseCase> facilityUseCase,
      Provider<FacilityDetailsViewDataMapper> chatRepository,
      Provider<StartFacilityChatUseCase> chatUseCase, Provider<CourseSourceHolder> courseUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> session) {
    this.facilityRepository = facilityRepository;
    this.facilityUseCase = facilityUseCase;
    this.chatRepository = chatRepository;
    this.chatUseCase = chatUseCase;
    this.courseUtils = courseUtils;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.session = session;
  }

  /**
   * Each call creates a new view model and asks every provider again, so any sharing of
   * dependencies comes from their own bindings, not from this factory.
   */
  @Override
  public FacilityDetailsViewModel get() {
    FacilityDetailsViewModel instance = newInstance(facilityRepository.get(), facilityUseCase.get(), chatRepository.get(), chatUseCase.get(), courseUtils.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from the provider named session is handed over as the app lifecycle
    // observer.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, session.get());
    return instance;
  }

  /**
   * Thin static wrapper over the constructor; all nine providers must arrive in the order the
   * constructor declares, since same-typed slots would not be caught if swapped.
   */
  public static FacilityDetailsViewModel_Factory create(
      Provider<FacilityRepository> facilityRepository,
      Provider<GetWeatherUseCase> facilityUseCase,
      Provider<FacilityDetailsViewDataMapper> chatRepository,
      Provider<StartFacilityChatUseCase> chatUseCase, Provider<CourseSourceHolder> courseUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> session) {
    return new FacilityDetailsViewModel_Factory(facilityRepository, facilityUseCase, chatRepository, chatUseCase, courseUtils, providers, appState, analytics, session);
  }

  /**
   * Construction only: the object returned here has not yet received the resource provider, app
   * state handler, analytics tracker or lifecycle observer.
   */
  public static FacilityDetailsViewModel newInstance(FacilityRepository facilityRepository,
      GetWeatherUseCase facilityUseCase, FacilityDetailsViewDataMapper chatRepository,
      StartFacilityChatUseCase chatUseCase, CourseSourceHolder courseUtils) {
    return new FacilityDetailsViewModel(facilityRepository, facilityUseCase, chatRepository, chatUseCase, courseUtils);
  }
}
