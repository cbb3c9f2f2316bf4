/*
 * Builds MidaZoAddOnProductsViewModel in two phases. newInstance passes the reservation
 * repository, currency formatter and property store to the constructor, and four base-class
 * members are then set on the result. Every get() asks each of the seven providers for a value
 * again, so whether instances are shared depends on the providers' own scoping.
 */
package com.evsara.golfapp.presentation.ui.vellevex.addons;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore;
import com.evsara.shared.repository.reservation.ReservationRepository;

import currency.CurrencyFormatter;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates instances of {@code MidaZoAddOnProductsViewModel}.
 */
@ScopeMetadata
@SuppressWarnings("nullness:type.argument")
@QualifierMetadata
@DaggerGenerated
public final class MidaZoAddOnProductsViewModel_Factory implements Factory<MidaZoAddOnProductsViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * Yields the CurrencyFormatter passed as the second constructor argument.
   */
  private final Provider<CurrencyFormatter> priceProvider;

  /**
   * Yields the PropertyStore passed as the third constructor argument.
   */
  private final Provider<PropertyStore> productUtilsProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Yields the ElapsedTimer that get() hands to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> featureFlagsProvider;

  public MidaZoAddOnProductsViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<CurrencyFormatter> priceProvider, Provider<PropertyStore> productUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> featureFlagsProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.priceProvider = priceProvider;
    this.productUtilsProvider = productUtilsProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public MidaZoAddOnProductsViewModel get() {
    // The constructor runs before member injection, so it cannot use the four base members yet.
    MidaZoAddOnProductsViewModel instance = newInstance(reservationRepositoryProvider.get(), priceProvider.get(), productUtilsProvider.get());
    // These four injections duplicate MidaZoAddOnProductsViewModel_MembersInjector and must
    // change together with it.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order. All seven provider types differ, so passing
   * them in the wrong order fails to compile.
   */
  public static MidaZoAddOnProductsViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<CurrencyFormatter> priceProvider, Provider<PropertyStore> productUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> featureFlagsProvider) {
    return new MidaZoAddOnProductsViewModel_Factory(reservationRepositoryProvider, priceProvider, productUtilsProvider, providersProvider, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * Builds the view model with constructor arguments only. A caller using this directly must run
   * MidaZoAddOnProductsViewModel_MembersInjector afterwards, or the four base members are never
   * injected.
   */
  public static MidaZoAddOnProductsViewModel newInstance(
      ReservationRepository reservationRepository, CurrencyFormatter price,
      PropertyStore productUtils) {
    return new MidaZoAddOnProductsViewModel(reservationRepository, price, productUtils);
  }
}
