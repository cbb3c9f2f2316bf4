package com.evsara.golfapp.presentation.ui.onboarding.signin;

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
 * Sets the four members SignInViewModel inherits, for instances not built through
 * SignInViewModelFactory.get.
 */
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModelMembersInjector implements g_2<SignInViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> stateProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<ElapsedTimer> utilsProvider;

  /**
   * Parameter order is resource, state, analytics, timer, the same order in which method a injects
   * them.
   */
  public SignInViewModelMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> stateProvider, c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> utilsProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilsProvider = utilsProvider;
  }

  public static g_2<SignInViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> stateProvider,
      c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> utilsProvider) {
    return new SignInViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, utilsProvider);
  }

  @Override
  public void a(SignInViewModel instance) {
    ViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    ViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    ViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer goes into the lifecycle observer slot.
    ViewModelMembersInjector.injectAppLifecycleObserver(instance, utilsProvider.get());
  }
}
