/*
 * Sets the four shared base-class members on a BookingListViewModel that already exists. It holds
 * one provider per member. On each injectMembers call it asks every provider for a value and
 * passes it to the matching BaseSharedViewModelMembersInjector setter.
 */
package com.evsara.golfapp.presentation.ui.bookings.list;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import app.timing.ElapsedTimer;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class BookingListViewModelMembersInjector implements MembersInjector<BookingListViewModel> {
  /**
   * Its value goes to injectResourceProvider, the base-class resource member, not to any
   * constructor argument.
   */
  private final Provider<ResourceProvider> commonResourceProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Its ElapsedTimer value is stored as the base class's app lifecycle observer.
   */
  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  /**
   * Only keeps the providers; none is called until injectMembers runs.
   */
  public BookingListViewModelMembersInjector(Provider<ResourceProvider> commonResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.commonResourceProvider = commonResourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * Calling this again on the same instance overwrites each member with whatever the providers
   * return at that moment. The four setters run in the same order as in
   * BookingListViewModelFactory.get().
   */
  @Override
  public void injectMembers(BookingListViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * Returned as the MembersInjector interface so callers do not depend on this concrete class.
   */
  public static MembersInjector<BookingListViewModel> create(
      Provider<ResourceProvider> commonResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new BookingListViewModelMembersInjector(commonResourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }
}
