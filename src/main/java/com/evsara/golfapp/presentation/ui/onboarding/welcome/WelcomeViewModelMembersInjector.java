/*
 * Sets the four injected members of an existing WelcomeViewModel from providers, using the same
 * BaseSharedViewModelMembersInjector calls as WelcomeViewModelFactory.get(). Use it for an
 * instance that was constructed without those members, for example through
 * provideWelcomeViewModel. create() and the constructor only store providers; nothing is resolved
 * until injectMembers.
 */
package com.evsara.golfapp.presentation.ui.onboarding.welcome;

import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
public final class WelcomeViewModelMembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Holds ElapsedTimer providers. Its values go to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> networkMonitor;

  public WelcomeViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> networkMonitor) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.networkMonitor = networkMonitor;
  }

  public static MembersInjector<WelcomeViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> networkMonitor) {
    return new WelcomeViewModelMembersInjector(resourceProvider, appState, analyticsTracker, networkMonitor);
  }

  /**
   * Each call fetches fresh values from the four providers, in a fixed order. Calling it again on
   * the same instance overwrites the earlier members.
   */
  @Override
  public void injectMembers(WelcomeViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, networkMonitor.get());
  }
}
