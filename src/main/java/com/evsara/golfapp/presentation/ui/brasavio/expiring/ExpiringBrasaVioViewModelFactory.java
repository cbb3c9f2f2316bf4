/*
 * Creates an expiring view model in two steps: the constructor receives the repository, the
 * currency formatter and the date helper, and then the static base-class injector sets the
 * resource provider, app state handler, analytics tracker and timer. Each of the seven providers
 * is asked for a value on every get call; the factory keeps no instance, so whether values are
 * shared depends on how each provider is bound.
 */
package com.evsara.golfapp.presentation.ui.brasavio.expiring;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import currency.CurrencyFormatter;
import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds an ExpiringBrasaVioViewModel: three constructor dependencies, then the base view model
 * members.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ExpiringBrasaVioViewModelFactory implements Factory<ExpiringBrasaVioViewModel> {
  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<CurrencyFormatter> expiringItemsSource;

  private final Provider<DateHelper> timeUtils;

  private final Provider<ResourceProvider> contextProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Stores the seven providers without calling any of them, so no dependency is resolved until get
   * runs.
   */
  public ExpiringBrasaVioViewModelFactory(Provider<BrasaVioRepository> brasaVioRepository,
      Provider<CurrencyFormatter> expiringItemsSource, Provider<DateHelper> timeUtils,
      Provider<ResourceProvider> contextProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionProvider) {
    this.brasaVioRepository = brasaVioRepository;
    this.expiringItemsSource = expiringItemsSource;
    this.timeUtils = timeUtils;
    this.contextProvider = contextProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ExpiringBrasaVioViewModel get() {
    // Construction has to come first: the four base members are written into the finished object,
    // so the view model's constructor runs before they are set and cannot rely on them.
    ExpiringBrasaVioViewModel instance = newInstance(brasaVioRepository.get(), expiringItemsSource.get(), timeUtils.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, contextProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    // Returns only after all four members are set, so callers never receive a view model with only
    // part of its members injected.
    return instance;
  }

  public static ExpiringBrasaVioViewModelFactory create(
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<CurrencyFormatter> expiringItemsSource, Provider<DateHelper> timeUtils,
      Provider<ResourceProvider> contextProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionProvider) {
    return new ExpiringBrasaVioViewModelFactory(brasaVioRepository, expiringItemsSource, timeUtils, contextProvider, appState, analyticsTracker, sessionProvider);
  }

  /**
   * Builds the view model with constructor arguments only; callers that use this directly must set
   * the four base members themselves, for example through the members injector.
   */
  public static ExpiringBrasaVioViewModel newInstance(BrasaVioRepository brasaVioRepository,
      CurrencyFormatter expiringItemsSource, DateHelper timeUtils) {
    return new ExpiringBrasaVioViewModel(brasaVioRepository, expiringItemsSource, timeUtils);
  }
}
