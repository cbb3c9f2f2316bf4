package com.evsara.golfapp.presentation.ui.brasavio.scan;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

/**
 * Sets the four base view-model fields on an existing ScanPaymentViewModel. It does not construct
 * one.
 */
@QualifierMetadata
@DaggerGenerated
public final class ScanPaymentViewModelMembersInjector implements g_2<ScanPaymentViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHolder;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> logger;

  /**
   * Holders are stored unchanged and are called only when a() runs.
   */
  public ScanPaymentViewModelMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHolder, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> logger) {
    this.resourceProvider = resourceProvider;
    this.appStateHolder = appStateHolder;
    this.analyticsTracker = analyticsTracker;
    this.logger = logger;
  }

  public static g_2<ScanPaymentViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateHolder,
      c_2<AnalyticsTracker> analyticsTracker, c_2<ElapsedTimer> logger) {
    return new ScanPaymentViewModelMembersInjector(resourceProvider, appStateHolder, analyticsTracker, logger);
  }

  /**
   * Applies the same four injections in the same order as ScanPaymentViewModelFactory.get(). Keep
   * both in step if base fields change.
   */
  @Override
  public void a(ScanPaymentViewModel instance) {
    BaseViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseViewModelMembersInjector.injectAppStateHandler(instance, appStateHolder.get());
    BaseViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer from logger is passed as the app lifecycle observer.
    BaseViewModelMembersInjector.injectAppLifecycleObserver(instance, logger.get());
  }
}
