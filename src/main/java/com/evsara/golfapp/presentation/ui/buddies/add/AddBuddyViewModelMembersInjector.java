/*
 * Fills the four shared base-class members of an AddBuddyViewModel that already exists. Each
 * provider is read again on every injectMembers call, and its value is passed to the matching
 * BaseSharedViewModelMembersInjector setter. The setters run in the same order that
 * AddBuddyViewModelFactory.get() uses.
 */
package com.evsara.golfapp.presentation.ui.buddies.add;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AddBuddyViewModelMembersInjector implements MembersInjector<AddBuddyViewModel> {
  /**
   * Supplies the base-class resource member; AddBuddyViewModel takes no resource provider in its
   * constructor.
   */
  private final Provider<ResourceProvider> commonResourceProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Its ElapsedTimer value becomes the base class's app lifecycle observer.
   */
  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  /**
   * The providers are kept as given and first called inside injectMembers.
   */
  public AddBuddyViewModelMembersInjector(Provider<ResourceProvider> commonResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.commonResourceProvider = commonResourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * Calling this twice on one instance replaces each member with a new provider result; nothing
   * checks whether the members were already set.
   */
  @Override
  public void injectMembers(AddBuddyViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * Returns the MembersInjector interface type; it only stores the four providers.
   */
  public static MembersInjector<AddBuddyViewModel> create(Provider<ResourceProvider> commonResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new AddBuddyViewModelMembersInjector(commonResourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }
}
