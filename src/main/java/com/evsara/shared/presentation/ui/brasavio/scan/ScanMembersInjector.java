package com.evsara.shared.presentation.ui.brasavio.scan;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.e_2;
import dagger.internal.t_2;
import kk.c_2;
import mf.g_2;

/**
 * Sets the four shared members on an existing view model without building it; it holds the same
 * four providers as the factory and injects in the same order.
 */
@e_2
@t_2
public final class ScanMembersInjector implements g_2<BaseScanPaymentViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHandler;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> elapsedTimer;

  public ScanMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHandler, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  @Override
  public void a(BaseScanPaymentViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer is handed to injectAppLifecycleObserver, matching what the factory does
    // with its field named settings.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }

  public static g_2<BaseScanPaymentViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateHandler,
      c_2<AnalyticsTracker> analyticsTracker, c_2<ElapsedTimer> elapsedTimer) {
    return new ScanMembersInjector(resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }
}
