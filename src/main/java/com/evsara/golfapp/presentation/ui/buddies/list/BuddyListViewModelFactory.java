/*
 * Builds BuddyListViewModel objects for the dependency graph. Four providers feed the constructor
 * through newInstance, then four more supply the shared base view model members, which are set
 * through BaseSharedViewModelMembersInjector once the object exists. Two separate ResourceProvider
 * providers are held, one for the constructor argument and one for the base member, and get calls
 * both. Providers are only stored by create and the constructor, and are asked for values on every
 * get call.
 */
package com.evsara.golfapp.presentation.ui.buddies.list;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider;
import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates {@link BuddyListViewModel} instances and injects the shared base view model members.
 */

@DaggerGenerated @QualifierMetadata @ScopeMetadata
public final
class BuddyListViewModelFactory implements Factory<BuddyListViewModel> {

  private final javax.inject.Provider<BuddySearchProvider> searchUseCaseProvider;

  private final javax.inject.Provider<BuddyRepository> buddyRepositoryProvider;

  /**
   * Feeds the constructor's resources argument; providersProvider below has the same type but only
   * feeds injectResourceProvider.
   */
  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  /**
   * Supplies the BuddiesAnalyticsDataHolder passed as the fourth constructor argument.
   */
  private final javax.inject.Provider<BuddiesAnalyticsDataHolder> commonUtilsProvider;

  private final javax.inject.Provider<ResourceProvider> providersProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider;

  public BuddyListViewModelFactory(
      javax.inject.Provider<BuddySearchProvider> searchUseCaseProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<BuddiesAnalyticsDataHolder> commonUtilsProvider,
      javax.inject.Provider<ResourceProvider> providersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Both this method and the constructor take ResourceProvider providers in positions three and
   * five. Swapping them still compiles but sends each one to the other's target.
   */
  public static BuddyListViewModelFactory create(
      javax.inject.Provider<BuddySearchProvider> searchUseCaseProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<BuddiesAnalyticsDataHolder> commonUtilsProvider,
      javax.inject.Provider<ResourceProvider> providersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    return new BuddyListViewModelFactory(searchUseCaseProvider,
        buddyRepositoryProvider, resourcesProvider, commonUtilsProvider, providersProvider,
        appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Takes resolved objects, not providers; the view model it returns still lacks its four base
   * members until they are injected.
   */
  public static BuddyListViewModel newInstance(BuddySearchProvider searchUseCase,
      BuddyRepository buddyRepository,
      ResourceProvider resources,
      BuddiesAnalyticsDataHolder commonUtils) {
    return new BuddyListViewModel(searchUseCase, buddyRepository, resources, commonUtils);
  }

  @Override
  public BuddyListViewModel get() {
    // Construction comes first, so BuddyListViewModel's constructor can use only its four
    // arguments, not the base members injected on the next lines.
    BuddyListViewModel instance = newInstance(searchUseCaseProvider.get(),
        buddyRepositoryProvider.get(), resourcesProvider.get(), commonUtilsProvider.get());
    // Each provider is asked once for this view model, and the instance is returned only after all
    // four base members are set.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }
}
