/*
 * Sets the four inherited members on an existing ValidateAccountViewModel, calling one
 * BaseSharedViewModelMembersInjector method per member. The steps and their order mirror the
 * second half of ValidateAccountViewModelFactory.get(). That factory, however, takes its
 * ResourceProvider from a provider named appProviders, while this class uses one named providers.
 * Keep both paths in step when the inherited members change.
 */
package com.evsara.golfapp.presentation.ui.profile.validateaccount;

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
public final class ValidateAccountViewModelMembersInjector implements MembersInjector<ValidateAccountViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Despite its name, this provider supplies the ElapsedTimer that is injected as the app
   * lifecycle observer.
   */
  private final Provider<ElapsedTimer> preferences;

  public ValidateAccountViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> preferences) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  @Override
  public void injectMembers(ValidateAccountViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferences.get());
  }

  /**
   * Returns the injector typed as MembersInjector so callers do not depend on this concrete class.
   */
  public static MembersInjector<ValidateAccountViewModel> create(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> preferences) {
    return new ValidateAccountViewModelMembersInjector(providers, appState, analytics, preferences);
  }
}
