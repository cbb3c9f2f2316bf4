/*
 * Sets the four base view model members on a LinkedFacilitiesViewModel that already exists. It
 * uses the same BaseSharedViewModelMembersInjector calls, in the same order, as
 * LinkedFacilitiesViewModelFactory.get(). The four providers are stored at construction, and each
 * injectMembers() call draws one value from every one of them.
 */
package com.evsara.golfapp.presentation.ui.profile.facilities;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LinkedFacilitiesViewModelMembersInjector implements MembersInjector<LinkedFacilitiesViewModel> {
  /**
   * Source of the ResourceProvider handed to injectResourceProvider.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appState;

  private final javax.inject.Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer that injectAppLifecycleObserver receives.
   */
  private final javax.inject.Provider<ElapsedTimer> sessionManager;

  public LinkedFacilitiesViewModelMembersInjector(javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appState, javax.inject.Provider<AnalyticsTracker> analytics,
      javax.inject.Provider<ElapsedTimer> sessionManager) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  /**
   * Nothing here constructs the view model or passes constructor arguments; the caller supplies an
   * instance built elsewhere, for example by newInstance, and calling this again repeats all four
   * provider lookups and injections.
   */
  @Override
  public void injectMembers(LinkedFacilitiesViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
  }

  public static MembersInjector<LinkedFacilitiesViewModel> create(
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppStateHandler> appState,
      javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<ElapsedTimer> sessionManager) {
    // Returns the injector typed as MembersInjector, so callers depend only on that interface.
    return new LinkedFacilitiesViewModelMembersInjector(resourceProvider, appState, analytics, sessionManager);
  }
}
