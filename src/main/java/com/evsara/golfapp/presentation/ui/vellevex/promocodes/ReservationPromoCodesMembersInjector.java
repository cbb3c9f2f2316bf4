/*
 * Sets the four base-class members of an existing ReservationPromoCodesViewModel from stored
 * providers. It uses the same BaseSharedViewModelMembersInjector calls, in the same order, as the
 * promo-codes factory's get().
 */
package com.evsara.golfapp.presentation.ui.vellevex.promocodes;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ReservationPromoCodesMembersInjector implements MembersInjector<ReservationPromoCodesViewModel> {
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> settingsProvider;

  /**
   * Only keeps the providers; none of them is called until injectMembers runs.
   */
  public ReservationPromoCodesMembersInjector(Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> settingsProvider) {
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns a new injector object on each call rather than a shared one.
   */
  public static MembersInjector<ReservationPromoCodesViewModel> create(
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    return new ReservationPromoCodesMembersInjector(providersProvider, appStateProvider, analyticsProvider, settingsProvider);}

  /**
   * Requires an instance that has already been constructed. Each call asks every provider again,
   * so calling it twice passes fresh provider results to the same four setters.
   */
  @Override
  public void injectMembers(ReservationPromoCodesViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from settingsProvider is the value handed to injectAppLifecycleObserver.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settingsProvider.get());
  }
}
