/*
 * Sets the four shared base members on an existing FacilityDetailsViewModel: resource provider,
 * app state handler, analytics tracker, and the ElapsedTimer used as the lifecycle observer. Each
 * one is delegated to BaseSharedViewModelMembersInjector. Only providers are held, so every
 * injectMembers call fetches a value from each provider at that moment. The sequence duplicates
 * the post-construction steps of FacilityDetailsViewModel_Factory.get, so changes to one must be
 * made in the other as well.
 */
package com.evsara.golfapp.presentation.ui.home.facilitydetails;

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
public final class FacilityDetailsViewModel_MembersInjector implements MembersInjector<FacilityDetailsViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> session;

  public FacilityDetailsViewModel_MembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> session) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.session = session;
  }

  /**
   * Expects an instance that is already constructed; the four injections follow the factory's
   * order, and each one reads its provider again.
   */
  @Override
  public void injectMembers(FacilityDetailsViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, session.get());
  }

  /**
   * Builds a new injector on every call; no instance is cached, unlike the key-set factory.
   */
  public static MembersInjector<FacilityDetailsViewModel> create(
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> session) {
    return new FacilityDetailsViewModel_MembersInjector(providers, appState, analytics, session);
  }
}
