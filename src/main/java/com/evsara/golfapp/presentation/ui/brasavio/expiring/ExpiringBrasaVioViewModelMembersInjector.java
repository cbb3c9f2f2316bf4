/*
 * Pulls one value from each stored provider and passes it to the shared base-class injector's
 * static methods. The calls and their order match the member step in the view model factory's get,
 * so a view model built with newInstance and then passed through injectMembers is wired the same
 * way as one from the factory.
 */
package com.evsara.golfapp.presentation.ui.brasavio.expiring;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

/**
 * Sets the four shared base view model members on an ExpiringBrasaVioViewModel that was already
 * constructed.
 */
@QualifierMetadata
@DaggerGenerated
public final class ExpiringBrasaVioViewModelMembersInjector implements MembersInjector<ExpiringBrasaVioViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Keeps the providers unresolved; values are fetched anew on each injectMembers call.
   */
  public ExpiringBrasaVioViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ExpiringBrasaVioViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionProvider) {
    return new ExpiringBrasaVioViewModelMembersInjector(resourceProvider, appState, analyticsTracker, sessionProvider);
  }

  /**
   * Providers are read in the order resource provider, app state handler, analytics tracker,
   * timer; a provider that throws stops the remaining members from being set.
   */
  @Override
  public void injectMembers(ExpiringBrasaVioViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
