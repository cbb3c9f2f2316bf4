/*
 * Builds a complete SharedRewardListViewModel in two steps. Five providers feed its constructor
 * through newInstance, and four more supply the base view-model members, which are set afterwards
 * via BaseSharedViewModelMembersInjector. That member setup matches what RewardsMembersInjector
 * does, in the same order. Every get call produces a new view model and calls all nine providers
 * once each.
 */
package com.evsara.shared.presentation.ui.course.rewards;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.common.CommonUseCase;
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsViewModelFactory implements Factory<SharedRewardListViewModel> {
  /**
   * The first five providers feed the constructor in declaration order; the last four feed member
   * injection.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CommonUseCase> useCaseProvider;

  private final Provider<FormatTitleDateUseCase> otherUseCaseProvider;

  private final Provider<DistanceFormatter> utilsProvider;

  private final Provider<DateHelper> helperProvider;

  /**
   * This ResourceProvider provider feeds injectResourceProvider, not the constructor.
   */
  private final Provider<ResourceProvider> viewModelProvidersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Providers are only stored here; none is called until get, so building the factory creates no
   * dependency.
   */
  public RewardsViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommonUseCase> useCaseProvider,
      Provider<FormatTitleDateUseCase> otherUseCaseProvider, Provider<DistanceFormatter> utilsProvider,
      Provider<DateHelper> helperProvider,
      Provider<ResourceProvider> viewModelProvidersProvider,
      Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.otherUseCaseProvider = otherUseCaseProvider;
    this.utilsProvider = utilsProvider;
    this.helperProvider = helperProvider;
    this.viewModelProvidersProvider = viewModelProvidersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SharedRewardListViewModel get() {
    // Constructor arguments are resolved left to right, so the account repository is fetched
    // first. Member injection can only follow once the object exists, which means the constructor
    // cannot see the injected members.
    SharedRewardListViewModel instance = newInstance(accountRepositoryProvider.get(), useCaseProvider.get(), otherUseCaseProvider.get(), utilsProvider.get(), helperProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, viewModelProvidersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    // Two get calls return two distinct view models after eighteen provider calls, since no result
    // is cached.
    return instance;
  }

  /**
   * Returns a new factory on each call, as each factory keeps its own providers.
   */
  public static RewardsViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommonUseCase> useCaseProvider,
      Provider<FormatTitleDateUseCase> otherUseCaseProvider, Provider<DistanceFormatter> utilsProvider,
      Provider<DateHelper> helperProvider,
      Provider<ResourceProvider> viewModelProvidersProvider,
      Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new RewardsViewModelFactory(accountRepositoryProvider, useCaseProvider, otherUseCaseProvider, utilsProvider, helperProvider, viewModelProvidersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Builds a view model from constructor dependencies only; this path does not inject the four
   * base members.
   */
  public static SharedRewardListViewModel newInstance(AccountRepository accountRepository,
      CommonUseCase useCase, FormatTitleDateUseCase otherUseCase, DistanceFormatter utils,
      DateHelper helper) {
    return new SharedRewardListViewModel(accountRepository, useCase, otherUseCase, utils, helper);
  }
}
