/*
 * Sets the four base-class members of an existing ScanPaymentViewModel: the resource provider, the
 * app state handler, the analytics tracker and, through injectAppLifecycleObserver, an
 * ElapsedTimer. Each value is fetched from its Provider at the moment injectMembers runs. Every
 * write goes through the static helpers of BaseSharedViewModelMembersInjector. The calls repeat,
 * in the same order, the member step that ScanPaymentViewModelFactory.get() performs after
 * construction.
 */
package com.evsara.golfapp.presentation.ui.brasavio.scan;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ScanPaymentViewModelMembersInjector implements MembersInjector<ScanPaymentViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHolder;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> logger;

  public ScanPaymentViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHolder, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> logger) {
    this.resourceProvider = resourceProvider;
    this.appStateHolder = appStateHolder;
    this.analyticsTracker = analyticsTracker;
    this.logger = logger;
  }

  /**
   * Returns a fresh injector on every call and only stores the given providers; none of them is
   * read until injectMembers.
   */
  public static MembersInjector<ScanPaymentViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHolder,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> logger) {
    return new ScanPaymentViewModelMembersInjector(resourceProvider, appStateHolder, analyticsTracker, logger);
  }

  /**
   * Expects an instance that is already constructed; it never calls the constructor, so the
   * constructor's four dependencies must have been supplied elsewhere.
   */
  @Override
  public void injectMembers(ScanPaymentViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHolder.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, logger.get());
  }
}
