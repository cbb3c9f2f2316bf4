/*
 * Builds BookingListViewModel instances for the dependency graph. Each get() call asks four
 * providers for constructor arguments and creates the view model through newInstance. It then
 * pulls the other four providers and sets the shared base-class members through
 * BaseSharedViewModelMembersInjector. No instance is cached, so every get() returns a new view
 * model and calls every provider again.
 */
package com.evsara.golfapp.presentation.ui.bookings.list;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.reservation.ReservationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingListViewModelFactory implements Factory<BookingListViewModel> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * Feeds the fourth constructor argument. It is kept apart from uiResourceProvider, which fills
   * the base-class resource member, so the two must not be swapped even though they share a type.
   */
  private final Provider<ResourceProvider> commonResourceProvider;

  private final Provider<ResourceProvider> uiResourceProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Typed as ElapsedTimer, but its value is handed to the base class as the app lifecycle observer
   * member.
   */
  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  public BookingListViewModelFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ResourceProvider> commonResourceProvider,
      Provider<ResourceProvider> uiResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.uiResourceProvider = uiResourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * Construction comes first and member injection second. Code running inside the
   * BookingListViewModel constructor therefore cannot rely on the resource provider, app state
   * handler, analytics tracker or lifecycle observer, which are set only afterwards.
   */
  @Override
  public BookingListViewModel get() {
    // The four constructor dependencies are resolved in argument order: facility repository,
    // reservation repository, date helper, then common resources.
    BookingListViewModel instance = newInstance(facilityRepositoryProvider.get(), reservationRepositoryProvider.get(), dateHelperProvider.get(), commonResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the eight providers, so no dependency is resolved until
   * get() is called.
   */
  public static BookingListViewModelFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ResourceProvider> commonResourceProvider,
      Provider<ResourceProvider> uiResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new BookingListViewModelFactory(facilityRepositoryProvider, reservationRepositoryProvider, dateHelperProvider, commonResourceProvider, uiResourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without member injection. An instance
   * made here alone lacks the four base-class members that get() adds.
   */
  public static BookingListViewModel newInstance(FacilityRepository facilityRepository,
      ReservationRepository reservationRepository, DateHelper dateHelper,
      ResourceProvider commonResource) {
    return new BookingListViewModel(facilityRepository, reservationRepository, dateHelper, commonResource);
  }
}
