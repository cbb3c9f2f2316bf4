package com.evsara.shared.presentation.ui.payment.card;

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
 * Injects the four shared members into an existing CardViewModel, using the same providers and
 * order as CardViewModelFactory.get.
 */
@e_2
@t_2
public final class CardMembersInjector implements g_2<CardViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHandler;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> elapsedTimer;

  public CardMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHandler, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  @Override
  public void a(CardViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // Passes the ElapsedTimer to injectAppLifecycleObserver; a change here should be matched in
    // CardViewModelFactory.get.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }

  public static g_2<CardViewModel> create(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHandler, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> elapsedTimer) {
    return new CardMembersInjector(resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }
}
