/*
 * Builds a BuddiesTabViewModel for Dagger from eight stored providers. Four values go to the view
 * model's constructor through newInstance. The other four are then handed to the new instance
 * through static methods of BaseSharedViewModelMembersInjector. Each get call asks every provider
 * again and returns a freshly constructed view model.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.buddies;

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
public final class BuddiesTabViewModelFactory implements Factory<BuddiesTabViewModel> {
  /**
   * Together with the next three fields, this feeds the four constructor arguments, in the order
   * newInstance takes them.
   */
  private final Provider<BuddyRepository> buddyRepositoryProvider;

  private final Provider<GetBuddySearchKeysUseCase> buddyUseCaseProvider;

  private final Provider<SearchBuddyUseCase> buddyRequestUseCaseProvider;

  private final Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider;

  /**
   * This field and the three after it are not constructor arguments. Their values reach the view
   * model only through the injector calls in get.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> networkMonitorProvider;

  public BuddiesTabViewModelFactory(Provider<BuddyRepository> buddyRepositoryProvider,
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
  public BuddiesTabViewModel get() {
    // Construction must come first because the injector calls need an existing instance. As a
    // result, anything the constructor runs happens before the resource provider, app state
    // handler, analytics tracker and ElapsedTimer values are passed in.
    BuddiesTabViewModel instance = newInstance(buddyRepositoryProvider.get(), buddyUseCaseProvider.get(), buddyRequestUseCaseProvider.get(), buddyUtilsProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from networkMonitorProvider goes to injectAppLifecycleObserver. The four
    // injector calls match the order used in BuddiesTabViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, networkMonitorProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. It stores the providers without calling get on any of them, so
   * no dependency is resolved until get runs.
   */
  public static BuddiesTabViewModelFactory create(
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> buddyUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyRequestUseCaseProvider,
      Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> networkMonitorProvider) {
    return new BuddiesTabViewModelFactory(buddyRepositoryProvider, buddyUseCaseProvider, buddyRequestUseCaseProvider, buddyUtilsProvider, providersProvider, appStateProvider, analyticsProvider, networkMonitorProvider);
  }

  /**
   * Builds the view model from already resolved values but skips the member injection that get
   * adds. A caller using it alone gets an instance whose four base values were never passed in.
   */
  public static BuddiesTabViewModel newInstance(BuddyRepository buddyRepository,
      GetBuddySearchKeysUseCase buddyUseCase, SearchBuddyUseCase buddyRequestUseCase,
      BuddiesAnalyticsDataHolder buddyUtils) {
    return new BuddiesTabViewModel(buddyRepository, buddyUseCase, buddyRequestUseCase, buddyUtils);
  }
}
