package com.evsara.golfapp.presentation.ui.buddies.profile;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

import app.timing.ElapsedTimer;

/**
 * Injects only the four members inherited from the shared base view model, for instances not built
 * through the factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class CustomerProfileViewModelMembersInjector implements g_2<CustomerProfileViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> elapsedTimer;

  public CustomerProfileViewModelMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.elapsedTimer = elapsedTimer;
  }

  public static g_2<CustomerProfileViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appState,
      c_2<AnalyticsTracker> analytics, c_2<ElapsedTimer> elapsedTimer) {
    return new CustomerProfileViewModelMembersInjector(resourceProvider, appState, analytics, elapsedTimer);
  }

  /**
   * Same injection order as the factory's get(); each provider is resolved anew on every call.
   */
  @Override
  public void a(CustomerProfileViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // ElapsedTimer is delivered as the app lifecycle observer member.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }
}
