/*
 * Sets the four members that ConfirmEmailUpdateViewModel receives from the shared base view model
 * on an instance that already exists. Each injectMembers call asks every provider for a value and
 * passes it to the matching static setter in BaseSharedViewModelMembersInjector, in the same order
 * the factory uses after construction.
 */
package com.evsara.golfapp.presentation.ui.profile.email.confirm;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmEmailUpdateViewModelMembersInjector implements MembersInjector<ConfirmEmailUpdateViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionManager;

  /**
   * Stores the providers only; no value is fetched until injectMembers runs.
   */
  public ConfirmEmailUpdateViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> sessionManager) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionManager = sessionManager;
  }

  /**
   * Returns the MembersInjector interface type, so callers rely only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ConfirmEmailUpdateViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionManager) {
    return new ConfirmEmailUpdateViewModelMembersInjector(resourceProvider, appState, analyticsTracker, sessionManager);
  }

  @Override
  public void injectMembers(ConfirmEmailUpdateViewModel instance) {
    // Every call fetches new values from the providers, so calling injectMembers twice on one
    // instance replaces these members with whatever the providers return the second time.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
  }
}
