/*
 * Sets the four base view model members on an already constructed StartScoringViewModel. Each
 * member is resolved from its own provider at the moment injectMembers runs. The calls and their
 * order mirror the post-construction steps in StartScoringViewModel_Factory.get, so any change to
 * the base members has to be made in both places.
 */
package com.evsara.golfapp.presentation.ui.scoring.start;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class StartScoringViewModel_MembersInjector implements MembersInjector<StartScoringViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> tracker;

  /**
   * Keeps the providers unresolved. The values are fetched fresh on every injectMembers call, not
   * once at construction.
   */
  public StartScoringViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<StartScoringViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> tracker) {
    return new StartScoringViewModel_MembersInjector(resourceProvider, appState, analytics, tracker);
  }

  @Override
  public void injectMembers(StartScoringViewModel instance) {
    // Each line calls one provider and writes the result through a static helper in
    // BaseSharedViewModelMembersInjector. If a provider fails, the lines after it are not run and
    // the instance is left partly injected.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, tracker.get());
  }
}
