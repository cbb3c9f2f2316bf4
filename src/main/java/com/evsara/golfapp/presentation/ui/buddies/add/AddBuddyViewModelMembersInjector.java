package com.evsara.golfapp.presentation.ui.buddies.add;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;
import mf.g_2;

@DaggerGenerated
@QualifierMetadata
public final class AddBuddyViewModelMembersInjector implements g_2<AddBuddyViewModel> {
  private final c_2<ResourceProvider> commonResourceProvider;

  private final c_2<AppStateHandler> appStateHandlerProvider;

  private final c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final c_2<ElapsedTimer> appLifecycleObserverProvider;

  public AddBuddyViewModelMembersInjector(c_2<ResourceProvider> commonResourceProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
    this.commonResourceProvider = commonResourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * Each call resolves every provider again, so calling it a second time can overwrite earlier
   * values.
   */
  @Override
  public void a(AddBuddyViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * Returns the g_2 interface type; it only stores the four providers.
   */
  public static g_2<AddBuddyViewModel> create(c_2<ResourceProvider> commonResourceProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
    return new AddBuddyViewModelMembersInjector(commonResourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }
}
