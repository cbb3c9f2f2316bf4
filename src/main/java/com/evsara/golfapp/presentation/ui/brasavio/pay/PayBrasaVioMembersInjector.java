/*
 * Sets the resource provider, app state handler, analytics tracker and lifecycle observer on a
 * PayBrasaVioViewModel that already exists. It passes one value from each stored provider to the
 * matching static setter of BaseSharedViewModelMembersInjector. It makes the same four calls, in
 * the same order, as PayBrasaVioViewModelFactory.get, so a change to the base members has to be
 * made in both places.
 */
package com.evsara.golfapp.presentation.ui.brasavio.pay;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the four base view model members on a PayBrasaVioViewModel that is already built.
 */
@DaggerGenerated
@QualifierMetadata
public final class PayBrasaVioMembersInjector implements MembersInjector<PayBrasaVioViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer value that injectMembers passes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> dispatchers;

  public PayBrasaVioMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.dispatchers = dispatchers;
  }

  public static MembersInjector<PayBrasaVioViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    return new PayBrasaVioMembersInjector(resourceProvider, appState, analytics, dispatchers);
  }

  /**
   * Calls get on each provider once per invocation, so each instance receives whatever the
   * providers return at that moment; nothing is cached here.
   */
  @Override
  public void injectMembers(PayBrasaVioViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
  }
}
