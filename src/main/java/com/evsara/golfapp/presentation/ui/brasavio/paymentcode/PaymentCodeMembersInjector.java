/*
 * Injects the four base view model members into an existing PaymentCodeViewModel. Each
 * injectMembers call reads one value from each stored provider and hands it to the matching static
 * setter in BaseSharedViewModelMembersInjector. The calls and their order match
 * PaymentCodeViewModelFactory.get, which does the same work itself instead of using this class, so
 * a change to the base members needs both updated.
 */
package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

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
public final class PaymentCodeMembersInjector implements
    MembersInjector<PaymentCodeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer that becomes the view model's lifecycle observer through
   * injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> dispatchers;

  public PaymentCodeMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.dispatchers = dispatchers;
  }

  public static MembersInjector<PaymentCodeViewModel> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    return new PaymentCodeMembersInjector(resourceProvider, appState, analytics, dispatchers);
  }

  /**
   * Requests fresh values from the providers on each call; injecting the same instance twice
   * overwrites the earlier members with whatever the providers return then.
   */
  @Override
  public void injectMembers(PaymentCodeViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
  }
}
