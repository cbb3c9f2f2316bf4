/*
 * Builds a ReservationPromoCodesViewModel from a ReservationRepository and a PropertyStore, then
 * fills its four base-class members through BaseSharedViewModelMembersInjector. The six providers
 * are stored at construction and read only inside get(), once each per view model created.
 */
package com.evsara.golfapp.presentation.ui.vellevex.promocodes;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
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
public final class ReservationPromoCodesViewModelFactory implements Factory<ReservationPromoCodesViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<PropertyStore> promoCodeUtilsProvider;

  /**
   * This provider and the three after it are not constructor arguments; get() uses them only after
   * the instance exists.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> settingsProvider;

  /**
   * Only assigns the providers, so no dependency is created until get() is called.
   */
  public ReservationPromoCodesViewModelFactory(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PropertyStore> promoCodeUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.promoCodeUtilsProvider = promoCodeUtilsProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Same argument order as the constructor, which it calls directly.
   */
  public static ReservationPromoCodesViewModelFactory create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PropertyStore> promoCodeUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    return new ReservationPromoCodesViewModelFactory(reservationRepositoryProvider, promoCodeUtilsProvider, providersProvider, appStateProvider, analyticsProvider, settingsProvider);}

  /**
   * Runs just the constructor, so the returned view model has none of the four base-class members
   * set until injection runs.
   */
  public static ReservationPromoCodesViewModel newInstance(
      ReservationRepository reservationRepository, PropertyStore promoCodeUtils) {
    return new ReservationPromoCodesViewModel(reservationRepository, promoCodeUtils);
  }

  /**
   * Constructs first, then injects, so the view model's constructor cannot use the injected
   * members. The instance is returned only after all four are set.
   */
  @Override
  public ReservationPromoCodesViewModel get() {
    ReservationPromoCodesViewModel instance = newInstance(reservationRepositoryProvider.get(), promoCodeUtilsProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settingsProvider.get());
    return instance;
  }
}
