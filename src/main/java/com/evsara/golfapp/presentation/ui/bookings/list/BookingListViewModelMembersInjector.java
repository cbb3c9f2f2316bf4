package com.evsara.golfapp.presentation.ui.bookings.list;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import app.timing.ElapsedTimer;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;
import mf.g_2;

@DaggerGenerated
@QualifierMetadata
public final class BookingListViewModelMembersInjector implements g_2<BookingListViewModel> {
  /**
   * Takes the base-class ResourceProvider, which in the factory corresponds to uiResourceProvider,
   * not that factory's commonResourceProvider.
   */
  private final c_2<ResourceProvider> commonResourceProvider;

  private final c_2<AppStateHandler> appStateHandlerProvider;

  private final c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final c_2<ElapsedTimer> appLifecycleObserverProvider;

  public BookingListViewModelMembersInjector(c_2<ResourceProvider> commonResourceProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
    this.commonResourceProvider = commonResourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * Each call reads every provider again, so repeated injection may replace the fields with new
   * values.
   */
  @Override
  public void a(BookingListViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * Returned as the g_2 interface so callers do not depend on this concrete class.
   */
  public static g_2<BookingListViewModel> create(
      c_2<ResourceProvider> commonResourceProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
    return new BookingListViewModelMembersInjector(commonResourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }
}
