package com.evsara.golfapp.presentation.ui.profile.validateaccount;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.timing.a_2;

import kk.c_2;

import mf.g_2;

/**
 * Sets the four base-class members on a ValidateAccountViewModel that has already been
 * constructed.
 */
@QualifierMetadata
@DaggerGenerated
public final class ValidateAccountViewModelMembersInjector implements g_2<ValidateAccountViewModel> {
  private final c_2<ResourceProvider> providers;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<a_2> preferences;

  /**
   * Keeps only the holders. Nothing is resolved until a is called.
   */
  public ValidateAccountViewModelMembersInjector(c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<a_2> preferences) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  @Override
  public void a(ValidateAccountViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The holder named preferences goes into the app lifecycle observer slot.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferences.get());
  }

  /**
   * Returns the injector typed as g_2 so callers do not depend on this concrete class.
   */
  public static g_2<ValidateAccountViewModel> create(c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<a_2> preferences) {
    return new ValidateAccountViewModelMembersInjector(providers, appState, analytics, preferences);
  }
}
