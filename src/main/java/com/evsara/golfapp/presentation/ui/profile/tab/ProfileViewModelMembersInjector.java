package com.evsara.golfapp.presentation.ui.profile.tab;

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
 * Sets the four base-class members on a ProfileViewModel that already exists.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelMembersInjector implements g_2<ProfileViewModel> {
  private final c_2<ResourceProvider> providers;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<a_2> preferences;

  /**
   * Stores the holders only. Each one is resolved on every call to a.
   */
  public ProfileViewModelMembersInjector(c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<a_2> preferences) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  @Override
  public void a(ProfileViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The holder named preferences fills the app lifecycle observer slot, as in the factory.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferences.get());
  }

  /**
   * Returns the injector typed as g_2 rather than as the concrete class.
   */
  public static g_2<ProfileViewModel> create(c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<a_2> preferences) {
    return new ProfileViewModelMembersInjector(providers, appState, analytics, preferences);
  }
}
