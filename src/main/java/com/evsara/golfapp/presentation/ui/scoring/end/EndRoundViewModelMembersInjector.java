/*
 * Supplies the four members EndRoundViewModel inherits from its shared base to an instance that
 * already exists. injectMembers resolves each provider and passes the value to
 * BaseSharedViewModelMembersInjector. It repeats the injection steps at the end of
 * EndRoundViewModelFactory.get(), in the same order, so the two stay equivalent only while they
 * are changed together.
 */
package com.evsara.golfapp.presentation.ui.scoring.end;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EndRoundViewModelMembersInjector implements MembersInjector<EndRoundViewModel> {
  /**
   * Each provider is resolved anew on every injectMembers call, not once at construction.
   */
  private final Provider<ResourceProvider> commonProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionSource;

  public EndRoundViewModelMembersInjector(Provider<ResourceProvider> commonProviders,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionSource) {
    this.commonProviders = commonProviders;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionSource = sessionSource;
  }

  /**
   * Returns the MembersInjector interface type and builds a new injector on each call.
   */
  public static MembersInjector<EndRoundViewModel> create(
      Provider<ResourceProvider> commonProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionSource) {
    return new EndRoundViewModelMembersInjector(commonProviders, appState, analytics, sessionSource);
  }

  @Override
  public void injectMembers(EndRoundViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer is the value passed as the app lifecycle observer, after the other three
    // members.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionSource.get());
  }
}
