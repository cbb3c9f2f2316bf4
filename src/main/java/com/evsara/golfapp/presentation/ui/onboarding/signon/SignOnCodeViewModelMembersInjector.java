package com.evsara.golfapp.presentation.ui.onboarding.signon;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

import app.timing.ElapsedTimer;

/**
 * Injects the four base members of SignOnCodeViewModel on instances built outside
 * SignOnCodeViewModelFactory.get.
 */
@QualifierMetadata
@DaggerGenerated
public final class SignOnCodeViewModelMembersInjector implements g_2<SignOnCodeViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> stateProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<ElapsedTimer> utilsProvider;

  /**
   * Parameter order is resource, state, analytics, timer, the same order method a uses.
   */
  public SignOnCodeViewModelMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> stateProvider, c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> utilsProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilsProvider = utilsProvider;
  }

  public static g_2<SignOnCodeViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> stateProvider,
      c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> utilsProvider) {
    return new SignOnCodeViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, utilsProvider);
  }

  @Override
  public void a(SignOnCodeViewModel instance) {
    ViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    ViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    ViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer is stored as the app lifecycle observer.
    ViewModelMembersInjector.injectAppLifecycleObserver(instance, utilsProvider.get());
  }
}
