/*
 * Fills the four members that ChangePasswordViewModel inherits from the shared base view model on
 * an already constructed instance, delegating each assignment to
 * BaseSharedViewModelMembersInjector. Providers are resolved each time injectMembers runs, so
 * every injected instance triggers a fresh query to each provider. The setters and their order are
 * the same as in the member phase of ChangePasswordViewModelFactory.get(), so both paths set the
 * same base-class members.
 */
package com.evsara.golfapp.presentation.ui.profile.password;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModelMembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> session;

  public ChangePasswordViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> session) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.session = session;
  }

  /**
   * Typed as the MembersInjector interface, so callers rely only on injectMembers.
   */
  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> session) {
    return new ChangePasswordViewModelMembersInjector(resourceProvider, appState, analytics, session);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, session.get());
  }
}
