/*
 * Sets the four members of an existing RoundViewModel that are filled after construction. It takes
 * one value from each stored provider and hands it to BaseSharedViewModelMembersInjector. It
 * repeats the post-construction steps of RoundViewModel_Factory.get for code that already holds an
 * instance.
 */
package com.evsara.golfapp.presentation.ui.scoring.round;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoundViewModel_MembersInjector implements MembersInjector<RoundViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> tracker;

  // Only stores the providers. Nothing is fetched until injectMembers runs.
  public RoundViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  // Declared to return the MembersInjector interface, so callers depend only on injectMembers and
  // not on this class.
  public static MembersInjector<RoundViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    return new RoundViewModel_MembersInjector(resourceProvider, appState, analytics, tracker);
  }

  @Override
  public void injectMembers(RoundViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, tracker.get());
  }
}
