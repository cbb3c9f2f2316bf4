/*
 * Fills the four base-class members of an existing ScoreListViewModel without creating one. It
 * performs the same BaseSharedViewModelMembersInjector calls, in the same order, as
 * ScoreListViewModelFactory.get. Providers are kept from construction and queried only when
 * injectMembers runs, so each injection reads current values. create is a static route to the
 * constructor.
 */
package com.evsara.golfapp.presentation.ui.scoring.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ScoreListViewModelMembersInjector implements MembersInjector<ScoreListViewModel> {
  /**
   * Each of the four providers feeds exactly one inject call. extraProvider holds the ElapsedTimer
   * that goes to injectAppLifecycleObserver.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<app.timing.ElapsedTimer> extraProvider;

  public ScoreListViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<app.timing.ElapsedTimer> extraProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public void injectMembers(ScoreListViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, extraProvider.get());
  }

  /**
   * The declared return type is the MembersInjector interface, so callers see only injectMembers
   * and not this concrete class.
   */
  public static MembersInjector<ScoreListViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<app.timing.ElapsedTimer> extraProvider) {
    return new ScoreListViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, extraProvider);
  }
}
