/*
 * Creates the promo-code list view model in two phases on every get. The repository provider's
 * value goes to the single-argument constructor through newInstance. Then four values are resolved
 * and applied by the static setters of BaseSharedViewModelMembersInjector, a different shared
 * injector from the one the reload screen uses. Because the factory stores only providers, each
 * get returns a fresh view model.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes;

import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAnalyticsTracker;
import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppLifecycleObserver;
import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppStateHandler;
import static com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectResourceProvider;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

/**
 * Builds a ReloadBrasaVioPromoCodeListViewModel. Only the BrasaVioRepository goes to the
 * constructor; the other four providers are used for member injection afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadBrasaVioPromoCodeListViewModelFactory implements Factory<ReloadBrasaVioPromoCodeListViewModel> {
  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionManager;

  /**
   * Only stores the five providers; none is asked for a value until get runs.
   */
  public ReloadBrasaVioPromoCodeListViewModelFactory(
      Provider<BrasaVioRepository> brasaVioRepository, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionManager) {
    this.brasaVioRepository = brasaVioRepository;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  /**
   * Equivalent to the constructor; returns a new factory on each call.
   */
  public static ReloadBrasaVioPromoCodeListViewModelFactory create(
      Provider<BrasaVioRepository> brasaVioRepository, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionManager) {
    return new ReloadBrasaVioPromoCodeListViewModelFactory(brasaVioRepository, providers, appState, analytics, sessionManager);
  }

  /**
   * Runs the constructor alone, so the result lacks the four member injections until the members
   * injector or the matching setters are applied.
   */
  public static ReloadBrasaVioPromoCodeListViewModel newInstance(
      BrasaVioRepository brasaVioRepository) {
    return new ReloadBrasaVioPromoCodeListViewModel(brasaVioRepository);
  }

  @Override
  public ReloadBrasaVioPromoCodeListViewModel get() {
    ReloadBrasaVioPromoCodeListViewModel instance = newInstance(brasaVioRepository.get());
    // These setters can only run after the constructor has returned, so the constructor cannot use
    // the values set here; their order matches
    // ReloadBrasaVioPromoCodeListViewModelMembersInjector.injectMembers.
    injectResourceProvider(instance, providers.get());
    injectAppStateHandler(instance, appState.get());
    injectAnalyticsTracker(instance, analytics.get());
    injectAppLifecycleObserver(instance, sessionManager.get());
    return instance;
  }
}
