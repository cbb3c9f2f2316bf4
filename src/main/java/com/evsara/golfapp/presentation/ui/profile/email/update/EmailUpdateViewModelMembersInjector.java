/*
 * Sets the four members that EmailUpdateViewModel receives from the shared base view model on an
 * instance that already exists. injectMembers fetches a value from each provider and hands it to
 * the matching static setter in BaseSharedViewModelMembersInjector, in the order the factory also
 * uses.
 */
package com.evsara.golfapp.presentation.ui.profile.email.update;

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
public final class EmailUpdateViewModelMembersInjector implements MembersInjector<EmailUpdateViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionManager;

  /**
   * Stores the providers only; values are fetched later, on each injectMembers call.
   */
  public EmailUpdateViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> sessionManager) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionManager = sessionManager;
  }

  /**
   * Typed as MembersInjector so callers depend only on injectMembers.
   */
  public static MembersInjector<EmailUpdateViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionManager) {
    return new EmailUpdateViewModelMembersInjector(resourceProvider, appState, analyticsTracker, sessionManager);
  }

  @Override
  public void injectMembers(EmailUpdateViewModel instance) {
    // Fresh provider values are fetched on every call, so running injectMembers again on the same
    // instance overwrites these four members.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
  }
}
