/*
 * Builds BrasaVioViewModel objects for Dagger from eleven providers. Seven supply constructor
 * arguments: the facility, account and BrasaVio repositories, a CommonUseCase, a
 * CurrencyFormatter, a FormatTitleDateUseCase and a DateHelper. Four supply the shared base view
 * model fields. get() resolves each provider once, builds the object through newInstance, then
 * sets the base fields via BaseSharedViewModelMembersInjector.
 */
package com.evsara.golfapp.presentation.ui.brasavio.tab;

import app.timing.ElapsedTimer;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.common.CommonUseCase;
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import currency.CurrencyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a fresh BrasaVioViewModel on every get(); no scope is declared, so nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrasaVioViewModelFactory implements Factory<BrasaVioViewModel> {
  /**
   * Each field from here through utilsProvider feeds one constructor argument, in the order of
   * newInstance's parameters.
   */
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BrasaVioRepository> brasaVioRepositoryProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  /**
   * Supplies the CurrencyFormatter passed fifth to the constructor.
   */
  private final Provider<CurrencyFormatter> courseUseCaseProvider;

  /**
   * Supplies the FormatTitleDateUseCase passed sixth to the constructor.
   */
  private final Provider<FormatTitleDateUseCase> rosterUseCaseProvider;

  /**
   * Supplies the DateHelper, which is the last constructor argument.
   */
  private final Provider<DateHelper> utilsProvider;

  /**
   * This field and the next three feed only the base view model fields, not the constructor.
   */
  private final Provider<ResourceProvider> contextProviderProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer written into the base class's app lifecycle observer slot.
   */
  private final Provider<ElapsedTimer> preferencesProvider;

  /**
   * Stores the providers without calling them, so resolution and its failures happen in get().
   */
  public BrasaVioViewModelFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<CurrencyFormatter> courseUseCaseProvider,
      Provider<FormatTitleDateUseCase> rosterUseCaseProvider, Provider<DateHelper> utilsProvider,
      Provider<ResourceProvider> contextProviderProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> preferencesProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.brasaVioRepositoryProvider = brasaVioRepositoryProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.courseUseCaseProvider = courseUseCaseProvider;
    this.rosterUseCaseProvider = rosterUseCaseProvider;
    this.utilsProvider = utilsProvider;
    this.contextProviderProvider = contextProviderProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BrasaVioViewModel get() {
    // The seven constructor-side providers are called once per get(), left to right, so unscoped
    // bindings give each view model its own objects.
    BrasaVioViewModel instance = newInstance(facilityRepositoryProvider.get(), accountRepositoryProvider.get(), brasaVioRepositoryProvider.get(), commonUseCaseProvider.get(), courseUseCaseProvider.get(), rosterUseCaseProvider.get(), utilsProvider.get());
    // Members of the shared base view model are injected after construction.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, contextProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferencesProvider.get());
    // Returned only after all four base fields are set. A throwing provider aborts get() before
    // the object reaches the caller.
    return instance;
  }

  /**
   * Creates a new factory wrapping the given providers on every call; nothing is shared between
   * the factories it returns.
   */
  public static BrasaVioViewModelFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<CurrencyFormatter> courseUseCaseProvider,
      Provider<FormatTitleDateUseCase> rosterUseCaseProvider, Provider<DateHelper> utilsProvider,
      Provider<ResourceProvider> contextProviderProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> preferencesProvider) {
    return new BrasaVioViewModelFactory(facilityRepositoryProvider, accountRepositoryProvider, brasaVioRepositoryProvider, commonUseCaseProvider, courseUseCaseProvider, rosterUseCaseProvider, utilsProvider, contextProviderProvider, appStateProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Builds the view model without injecting base fields. Those four stay unset until get() or
   * BrasaVioViewModelMembersInjector fills them.
   */
  public static BrasaVioViewModel newInstance(FacilityRepository facilityRepository,
      AccountRepository accountRepository, BrasaVioRepository brasaVioRepository,
      CommonUseCase commonUseCase, CurrencyFormatter courseUseCase,
      FormatTitleDateUseCase rosterUseCase, DateHelper utils) {
    return new BrasaVioViewModel(facilityRepository, accountRepository, brasaVioRepository, commonUseCase, courseUseCase, rosterUseCase, utils);
  }
}
