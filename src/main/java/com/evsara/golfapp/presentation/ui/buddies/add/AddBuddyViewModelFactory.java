/*
 * Creates AddBuddyViewModel objects for the dependency graph. get() resolves the search, buddy
 * repository and operations providers and passes them to the constructor through newInstance. It
 * then resolves the remaining four and sets the shared base-class members via
 * BaseSharedViewModelMembersInjector. No instance is kept, so each get() call yields a new view
 * model built from fresh provider results.
 */
package com.evsara.golfapp.presentation.ui.buddies.add;

import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase;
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
import javax.inject.Provider;
import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBuddyViewModelFactory implements Factory<AddBuddyViewModel> {
  private final Provider<BuddySearchProvider> searchUseCaseProvider;

  private final Provider<BuddyRepository> buddyRepositoryProvider;

  private final Provider<BuddyOperationUseCase> operationsUseCaseProvider;

  /**
   * Unlike the booking list factory, this resource provider goes only to the base-class member and
   * never to the constructor.
   */
  private final Provider<ResourceProvider> commonResourceProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  public AddBuddyViewModelFactory(Provider<BuddySearchProvider> searchUseCaseProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<BuddyOperationUseCase> operationsUseCaseProvider,
      Provider<ResourceProvider> commonResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.operationsUseCaseProvider = operationsUseCaseProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * The constructor runs before any member injection. AddBuddyViewModel therefore cannot use the
   * resource provider, app state handler, analytics tracker or lifecycle observer while it is
   * being built.
   */
  @Override
  public AddBuddyViewModel get() {
    // The three constructor dependencies are resolved in argument order: search, buddy repository,
    // then operations.
    AddBuddyViewModel instance = newInstance(searchUseCaseProvider.get(), buddyRepositoryProvider.get(), operationsUseCaseProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The ElapsedTimer is what the base class receives as its app lifecycle observer; this is the
    // last member set before the instance is returned.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers; resolution waits until get().
   */
  public static AddBuddyViewModelFactory create(
      Provider<BuddySearchProvider> searchUseCaseProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<BuddyOperationUseCase> operationsUseCaseProvider,
      Provider<ResourceProvider> commonResourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new AddBuddyViewModelFactory(searchUseCaseProvider, buddyRepositoryProvider, operationsUseCaseProvider, commonResourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }

  /**
   * Builds with the three constructor dependencies alone. An instance made this way has none of
   * the base-class members that get() sets afterwards.
   */
  public static AddBuddyViewModel newInstance(BuddySearchProvider searchUseCase,
      BuddyRepository buddyRepository, BuddyOperationUseCase operationsUseCase) {
    return new AddBuddyViewModel(searchUseCase, buddyRepository, operationsUseCase);
  }
}
