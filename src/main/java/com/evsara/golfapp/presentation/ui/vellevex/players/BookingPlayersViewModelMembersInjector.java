/*
 * Sets the four base-class members of an already constructed BookingPlayersViewModel from
 * providers. It uses the same BaseSharedViewModelMembersInjector calls, in the same order, that
 * the factory's get() runs after construction.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players;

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
public final class BookingPlayersViewModelMembersInjector implements MembersInjector<BookingPlayersViewModel> {
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> settingsProvider;

  /**
   * Only stores the providers; they are read in injectMembers, one get() per provider per call.
   */
  public BookingPlayersViewModelMembersInjector(
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Builds a new injector on every call; unlike the key-set provider, there is no shared instance.
   */
  public static MembersInjector<BookingPlayersViewModel> create(
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    return new BookingPlayersViewModelMembersInjector(providersProvider, appStateProvider, analyticsProvider, settingsProvider);}

  /**
   * Works on any instance that already exists. A second call asks each provider again and passes
   * the new results to the same four setters.
   */
  @Override
  public void injectMembers(BookingPlayersViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settingsProvider.get());
  }
}
