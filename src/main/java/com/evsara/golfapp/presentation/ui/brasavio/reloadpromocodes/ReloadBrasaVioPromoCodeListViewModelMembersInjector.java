/*
 * Applies the four shared members from BaseSharedViewModelMembersInjector to a promo-code list
 * view model built outside ReloadBrasaVioPromoCodeListViewModelFactory.get, for example through
 * its newInstance. Each injectMembers call resolves all four providers again at that moment, in
 * this order: resource provider, app state handler, analytics tracker, timer. The injector holds
 * nothing but those providers.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes;

import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAnalyticsTracker;
import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppLifecycleObserver;
import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppStateHandler;
import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectResourceProvider;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

/**
 * Sets the four shared members on an existing ReloadBrasaVioPromoCodeListViewModel. The
 * BrasaVioRepository constructor argument is outside its scope.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReloadBrasaVioPromoCodeListViewModelMembersInjector implements MembersInjector<ReloadBrasaVioPromoCodeListViewModel> {
  /**
   * These providers mirror the four member providers of
   * ReloadBrasaVioPromoCodeListViewModelFactory. Keep the two classes aligned so that both paths
   * configure a view model the same way.
   */
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> sessionManager;

  /**
   * Stores the providers without resolving them; nothing is created until injectMembers runs.
   */
  public ReloadBrasaVioPromoCodeListViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionManager) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  /**
   * Returns a new injector per call, typed as the MembersInjector interface.
   */
  public static MembersInjector<ReloadBrasaVioPromoCodeListViewModel> create(
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionManager) {
    return new ReloadBrasaVioPromoCodeListViewModelMembersInjector(providers, appState, analytics, sessionManager);
  }

  @Override
  public void injectMembers(ReloadBrasaVioPromoCodeListViewModel instance) {
    // If a provider throws, injection stops at that point: earlier setters have already run and
    // later ones do not. Keep the sequence the same as in the factory's get.
    injectResourceProvider(instance, providers.get());
    injectAppStateHandler(instance, appState.get());
    injectAnalyticsTracker(instance, analytics.get());
    injectAppLifecycleObserver(instance, sessionManager.get());
  }
}
