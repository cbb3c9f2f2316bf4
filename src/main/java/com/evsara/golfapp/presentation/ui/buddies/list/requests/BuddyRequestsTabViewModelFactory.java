/*
 * Builds a BuddyRequestsTabViewModel for Dagger from eight stored providers. It takes the same
 * dependency types as the buddies tab factory. Four values go to the constructor through
 * newInstance, and the other four reach the new instance through static methods of
 * BaseSharedViewModelMembersInjector. Each get call asks every provider again and returns a
 * freshly constructed view model.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.requests;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase;
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase;
import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuddyRequestsTabViewModelFactory implements Factory<BuddyRequestsTabViewModel> {
  /**
   * Together with the next three fields, this feeds the four constructor arguments, in the order
   * newInstance takes them.
   */
  private final Provider<BuddyRepository> buddyRepositoryProvider;

  private final Provider<GetBuddySearchKeysUseCase> buddyUseCaseProvider;

  private final Provider<SearchBuddyUseCase> buddyRequestUseCaseProvider;

  private final Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider;

  /**
   * This field and the three after it are not constructor arguments. Their values arrive only
   * through the injector calls in get.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> networkMonitorProvider;

  public BuddyRequestsTabViewModelFactory(Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> buddyUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyRequestUseCaseProvider,
      Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> networkMonitorProvider) {
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.buddyUseCaseProvider = buddyUseCaseProvider;
    this.buddyRequestUseCaseProvider = buddyRequestUseCaseProvider;
    this.buddyUtilsProvider = buddyUtilsProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public BuddyRequestsTabViewModel get() {
    // The instance must exist before the injector calls can take it. Code run by the constructor
    // therefore sees none of the resource provider, app state handler, analytics tracker or
    // ElapsedTimer values.
    BuddyRequestsTabViewModel instance = newInstance(buddyRepositoryProvider.get(), buddyUseCaseProvider.get(), buddyRequestUseCaseProvider.get(), buddyUtilsProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from networkMonitorProvider goes to injectAppLifecycleObserver. The call
    // order matches BuddyRequestsTabViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, networkMonitorProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. No provider is called here, so dependency resolution waits
   * until get.
   */
  public static BuddyRequestsTabViewModelFactory create(
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> buddyUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyRequestUseCaseProvider,
      Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> networkMonitorProvider) {
    return new BuddyRequestsTabViewModelFactory(buddyRepositoryProvider, buddyUseCaseProvider, buddyRequestUseCaseProvider, buddyUtilsProvider, providersProvider, appStateProvider, analyticsProvider, networkMonitorProvider);
  }

  /**
   * Builds the view model from resolved values without the member injection that get performs.
   * Used alone, it leaves the four base values unset by this code.
   */
  public static BuddyRequestsTabViewModel newInstance(BuddyRepository buddyRepository,
      GetBuddySearchKeysUseCase buddyUseCase, SearchBuddyUseCase buddyRequestUseCase,
      BuddiesAnalyticsDataHolder buddyUtils) {
    return new BuddyRequestsTabViewModel(buddyRepository, buddyUseCase, buddyRequestUseCase, buddyUtils);
  }
}
