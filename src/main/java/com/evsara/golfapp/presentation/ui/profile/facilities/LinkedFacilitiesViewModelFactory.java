/*
 * Builds a LinkedFacilitiesViewModel in two steps: the constructor arguments (AccountRepository,
 * DateHelper) go through newInstance, then the four base view model members are set through
 * BaseSharedViewModelMembersInjector. Six providers, stored at construction, supply every
 * dependency. Each get() call queries all six and returns a new view model. create() only forwards
 * to the constructor.
 */
package com.evsara.golfapp.presentation.ui.profile.facilities;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedFacilitiesViewModelFactory implements Factory<LinkedFacilitiesViewModel> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Supplies the DateHelper that newInstance passes as the second constructor argument.
   */
  private final javax.inject.Provider<DateHelper> utilsProvider;

  /**
   * Feeds injectResourceProvider after construction, not the constructor.
   */
  private final javax.inject.Provider<ResourceProvider> commonProviders;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer handed to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<ElapsedTimer> sessionProvider;

  public LinkedFacilitiesViewModelFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<DateHelper> utilsProvider, javax.inject.Provider<ResourceProvider> commonProviders,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> sessionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.commonProviders = commonProviders;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LinkedFacilitiesViewModel get() {
    // The constructor runs before any of the four injections below, so it cannot see those values;
    // the view model has them only once get() returns.
    LinkedFacilitiesViewModel instance = newInstance(accountRepositoryProvider.get(), utilsProvider.get());
    // Each provider is queried on every get() call; whether that yields fresh or shared objects
    // depends on each provider's binding.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  public static LinkedFacilitiesViewModelFactory create(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<DateHelper> utilsProvider,
      javax.inject.Provider<ResourceProvider> commonProviders, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<ElapsedTimer> sessionProvider) {
    return new LinkedFacilitiesViewModelFactory(accountRepositoryProvider, utilsProvider, commonProviders, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Static, so a caller holding the two constructor arguments can build the view model directly;
   * the result lacks the four base members until they are injected, as get() does.
   */
  public static LinkedFacilitiesViewModel newInstance(AccountRepository accountRepository,
      DateHelper utils) {
    return new LinkedFacilitiesViewModel(accountRepository, utils);
  }
}
