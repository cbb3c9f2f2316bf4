/*
 * Sets the four shared base members on an existing WhoToPayViewModel: resource provider, app state
 * handler, analytics tracker, and the ElapsedTimer used as the lifecycle observer. Each one is
 * delegated to BaseSharedViewModelMembersInjector. Only providers are stored, so every
 * injectMembers call reads a value from each provider at that moment. The steps mirror the
 * post-construction part of WhoToPayViewModel_Factory.get and must change together with it.
 */
package com.evsara.golfapp.presentation.ui.brasavio.whotopay;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class WhoToPayViewModel_MembersInjector implements MembersInjector<WhoToPayViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> session;

  public WhoToPayViewModel_MembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> session) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.session = session;
  }

  /**
   * The instance must already be constructed; the four injections run in the same order the
   * factory uses, and each one reads its provider anew.
   */
  @Override
  public void injectMembers(WhoToPayViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, session.get());
  }

  /**
   * Returns a fresh injector on each call; unlike the key-set factory, nothing is cached here.
   */
  public static MembersInjector<WhoToPayViewModel> create(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> session) {
    return new WhoToPayViewModel_MembersInjector(providers, appState, analytics, session);
  }
}
