/*
 * Sets the four shared view-model members on a BaseScanPaymentViewModel that already exists, for
 * Dagger members injection. The four providers are stored unresolved and asked for a value only
 * inside injectMembers. Each value goes straight to the matching static setter on
 * BaseSharedViewModelMembersInjector.
 */
package com.evsara.shared.presentation.ui.brasavio.scan;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ScanMembersInjector implements MembersInjector<BaseScanPaymentViewModel> {
  /**
   * Held as a Provider, not as a value, so nothing is resolved until injectMembers runs; the same
   * holds for the three fields below.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> elapsedTimer;

  public ScanMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  @Override
  public void injectMembers(BaseScanPaymentViewModel instance) {
    // Each get call sits just before its setter, so if a provider throws, the members set above
    // stay on the instance and those below stay unset.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }

  /**
   * Returns a new injector on every call; nothing is cached here.
   */
  public static MembersInjector<BaseScanPaymentViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> elapsedTimer) {
    return new ScanMembersInjector(resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }
}
