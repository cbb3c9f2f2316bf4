/*
 * Mirrors the last four steps of SolriNoViewModelFactory.get(). injectMembers resolves the
 * ResourceProvider, AppStateHandler, AnalyticsTracker and ElapsedTimer providers and passes each
 * to the matching BaseSharedViewModelMembersInjector method. Because the factory repeats these
 * calls inline, the two must be changed together to keep a factory-built view model and a
 * member-injected one alike.
 */
package com.evsara.golfapp.presentation.ui.scoring.solrino;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the four base view model members into an existing SolriNoViewModel, leaving
 * constructor dependencies untouched.
 */
@QualifierMetadata
@DaggerGenerated
public final class SolriNoViewModelMembersInjector implements MembersInjector<SolriNoViewModel> {
  /**
   * Providers are queried on every injectMembers call, so injecting into the same instance twice
   * asks each provider again.
   */
  private final Provider<ResourceProvider> commonProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionSource;

  /**
   * Providers are stored unchecked, and a null one fails only when injectMembers runs.
   */
  public SolriNoViewModelMembersInjector(Provider<ResourceProvider> commonProviders,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionSource) {
    this.commonProviders = commonProviders;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionSource = sessionSource;
  }

  /**
   * Returned as MembersInjector<SolriNoViewModel>, with a new injector built on each call.
   */
  public static MembersInjector<SolriNoViewModel> create(
      Provider<ResourceProvider> commonProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionSource) {
    return new SolriNoViewModelMembersInjector(commonProviders, appState, analytics, sessionSource);
  }

  @Override
  public void injectMembers(SolriNoViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The timer is passed as the app lifecycle observer, after the other three members.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionSource.get());
  }
}
