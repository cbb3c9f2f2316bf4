/*
 * Sets the four base view model members on an existing InviteBuddyViewModel by forwarding each
 * provider's value to BaseSharedViewModelMembersInjector. It never constructs the view model.
 * create only wraps the four providers, and values are fetched from them on each injectMembers
 * call.
 */
package com.evsara.golfapp.presentation.ui.buddies.invite;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Injects the shared base view model members into {@link InviteBuddyViewModel}.
 */

@DaggerGenerated @QualifierMetadata
public final class
InviteBuddyViewModelMembersInjector implements MembersInjector<InviteBuddyViewModel> {

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider;

  public
  InviteBuddyViewModelMembersInjector(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returned as the MembersInjector interface type; the providers are stored as given and not
   * called until injectMembers runs.
   */
  public static
  MembersInjector<InviteBuddyViewModel> create(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    return new InviteBuddyViewModelMembersInjector(resourceProvider,
        appStateProvider,
        analyticsProvider,
        sessionProvider);
  }


  /**
   * The four calls run in a fixed order: resource provider, app state handler, analytics tracker,
   * then ElapsedTimer through injectAppLifecycleObserver. This matches the order in
   * InviteBuddyViewModelFactory.get. Each provider is asked once per call, so injecting the same
   * instance twice calls every provider again.
   */
  @Override
  public void injectMembers(InviteBuddyViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
