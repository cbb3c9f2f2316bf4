/*
 * Sets the four members that RedeemItemViewModel takes from the shared base ViewModel on an
 * instance that was already constructed. Each injectMembers call asks every provider for a value
 * and hands it to the matching static setter in BaseSharedViewModelMembersInjector, the same
 * setters RedeemItemViewModelFactory calls after construction.
 */
package com.evsara.golfapp.presentation.ui.yards.redeem;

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
public final class RedeemItemViewModelMembersInjector implements MembersInjector<RedeemItemViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer given to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> settingsProvider;

  public RedeemItemViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> settingsProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(RedeemItemViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settingsProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the injectMembers
   * contract.
   */
  public static MembersInjector<RedeemItemViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> settingsProvider) {
    return new RedeemItemViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, settingsProvider);
  }
}
