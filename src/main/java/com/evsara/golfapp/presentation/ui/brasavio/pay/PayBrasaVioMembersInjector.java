package com.evsara.golfapp.presentation.ui.brasavio.pay;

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
 * Sets the four base view model members on a PayBrasaVioViewModel that is already built.
 */
@e_2
@t_2
public final class PayBrasaVioMembersInjector implements g_2<PayBrasaVioViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> dispatchers;

  public PayBrasaVioMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.dispatchers = dispatchers;
  }

  public static g_2<PayBrasaVioViewModel> create(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
    return new PayBrasaVioMembersInjector(resourceProvider, appState, analytics, dispatchers);
  }

  @Override
  public void a(PayBrasaVioViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // Like the factory, this passes the ElapsedTimer from the field named dispatchers as the app
    // lifecycle observer.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
  }
}
