/*
 * Builds ReservationRewardsViewModel objects for Dagger in two steps. First the constructor
 * receives a reservation repository, a DistanceFormatter and a PropertyStore. Then four fields
 * declared on the shared base view model are set through BaseSharedViewModelMembersInjector. Each
 * get() asks all seven providers once and returns a new object, and nothing is kept between calls.
 */
package com.evsara.golfapp.presentation.ui.vellevex.rewards;

import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore;
import com.evsara.shared.repository.reservation.ReservationRepository;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationRewardsViewModelFactory implements Factory<ReservationRewardsViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * Field names don't follow their types. utilsProvider supplies the DistanceFormatter,
   * midaZoUtilsProvider the PropertyStore and providersProvider the ResourceProvider, so match by
   * type and position when changing the wiring.
   */
  private final Provider<DistanceFormatter> utilsProvider;

  private final Provider<PropertyStore> midaZoUtilsProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  public ReservationRewardsViewModelFactory(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DistanceFormatter> utilsProvider, Provider<PropertyStore> midaZoUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.midaZoUtilsProvider = midaZoUtilsProvider;
    this.providersProvider = providersProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReservationRewardsViewModel get() {
    // Java evaluates the three provider calls left to right, and all of them finish before the
    // constructor runs, so the repository is requested first.
    ReservationRewardsViewModel instance = newInstance(reservationRepositoryProvider.get(), utilsProvider.get(), midaZoUtilsProvider.get());
    // The object must exist before field injection can start. If any of these four providers
    // throws, the half-built instance is dropped and never returned. Keep this sequence in step
    // with ReservationRewardsViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer goes in through injectAppLifecycleObserver, so the field name, the type and
    // the setter name all differ.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory on every call. ReservationRewardsKeySetProvider.create()
   * instead hands out one shared instance.
   */
  public static ReservationRewardsViewModelFactory create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DistanceFormatter> utilsProvider, Provider<PropertyStore> midaZoUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new ReservationRewardsViewModelFactory(reservationRepositoryProvider, utilsProvider, midaZoUtilsProvider, providersProvider, stateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Runs only the constructor, so the four base-class fields are not set by this method.
   */
  public static ReservationRewardsViewModel newInstance(ReservationRepository reservationRepository,
      DistanceFormatter utils, PropertyStore midaZoUtils) {
    return new ReservationRewardsViewModel(reservationRepository, utils, midaZoUtils);
  }
}
