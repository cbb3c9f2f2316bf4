/*
 * Sets the four base view model members on an existing SpinViewModel. Each member is resolved from
 * its provider each time injectMembers runs. The sequence matches the post-construction steps of
 * SpinViewModel_Factory.get, so changes to the base members belong in both.
 */
package com.evsara.golfapp.presentation.ui.spin;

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
public final class SpinViewModel_MembersInjector implements MembersInjector<SpinViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> tracker;

  /**
   * Stores the providers unresolved. The values are fetched anew on every injectMembers call.
   */
  public SpinViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> tracker) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  /**
   * Exposes the injector only through the MembersInjector interface.
   */
  public static MembersInjector<SpinViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> tracker) {
    return new SpinViewModel_MembersInjector(resourceProvider, appState, analytics, tracker);
  }

  @Override
  public void injectMembers(SpinViewModel instance) {
    // If any provider throws, the following assignments are skipped and the view model is left
    // with only the earlier members set.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, tracker.get());
  }
}
