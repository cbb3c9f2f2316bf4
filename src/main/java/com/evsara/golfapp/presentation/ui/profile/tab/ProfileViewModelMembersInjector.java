/*
 * Sets the four members that ProfileViewModel inherits on an instance that already exists, using
 * BaseSharedViewModelMembersInjector for each one. It performs the same four steps, in the same
 * order, as the second half of ProfileViewModelFactory.get(), but it does not construct anything.
 * Keep both in step when an inherited member is added or removed.
 */
package com.evsara.golfapp.presentation.ui.profile.tab;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.timing.ElapsedTimer;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelMembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Despite its name, this provider supplies the ElapsedTimer that is injected as the app
   * lifecycle observer.
   */
  private final Provider<ElapsedTimer> preferences;

  public ProfileViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> preferences) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferences.get());
  }

  /**
   * Returns the injector typed as MembersInjector rather than as the concrete class.
   */
  public static MembersInjector<ProfileViewModel> create(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> preferences) {
    return new ProfileViewModelMembersInjector(providers, appState, analytics, preferences);
  }
}
