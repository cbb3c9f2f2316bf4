package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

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
 * Fills the four base members of an existing PaymentCodeViewModel, the same way
 * PaymentCodeViewModelFactory.get does.
 */
@e_2
@t_2
public final class PaymentCodeMembersInjector implements
    g_2<PaymentCodeViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> dispatchers;

  public PaymentCodeMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.dispatchers = dispatchers;
  }

  public static g_2<PaymentCodeViewModel> create(
      c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
    return new PaymentCodeMembersInjector(resourceProvider, appState, analytics, dispatchers);
  }

  @Override
  public void a(PaymentCodeViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
  }
}
