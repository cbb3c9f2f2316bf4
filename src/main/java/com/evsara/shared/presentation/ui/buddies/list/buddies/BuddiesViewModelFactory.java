/*
 * Builds a BaseBuddiesTabViewModel by first running its constructor through newInstance with a
 * BuddyRepository, a GetBuddySearchKeysUseCase and a SearchBuddyUseCase, then setting the four
 * shared base members through BaseSharedViewModelMembersInjector. The seven providers are stored
 * unchanged by create or the constructor and are asked for values only inside get(). Each get()
 * call therefore produces a separate view model assembled from whatever the providers return then.
 * The steps match RequestsViewModelFactory one for one, apart from the built type and one field
 * name.
 */
package com.evsara.shared.presentation.ui.buddies.list.buddies;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase;
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase;
import com.evsara.shared.repository.buddy.BuddyRepository;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuddiesViewModelFactory implements Factory<BaseBuddiesTabViewModel> {
  private final Provider<BuddyRepository> buddyRepositoryProvider;

  /**
   * Holds the GetBuddySearchKeysUseCase provider; its value is the second constructor argument, so
   * its position in newInstance must line up with the view model constructor's parameter order.
   */
  private final Provider<GetBuddySearchKeysUseCase> buddiesUseCaseProvider;

  private final Provider<SearchBuddyUseCase> buddyRequestsUseCaseProvider;

  private final Provider<ResourceProvider> uiProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> helperProvider;

  public BuddiesViewModelFactory(Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> buddiesUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyRequestsUseCaseProvider,
      Provider<ResourceProvider> uiProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> helperProvider) {
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.buddiesUseCaseProvider = buddiesUseCaseProvider;
    this.buddyRequestsUseCaseProvider = buddyRequestsUseCaseProvider;
    this.uiProvider = uiProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Providers are read in the order repository, search keys use case, search use case, then the
   * four base members; all constructor arguments must be available before any member injection can
   * run.
   */
  @Override
  public BaseBuddiesTabViewModel get() {
    // Constructor dependencies first, then the shared base view model members.
    BaseBuddiesTabViewModel instance = newInstance(buddyRepositoryProvider.get(), buddiesUseCaseProvider.get(), buddyRequestsUseCaseProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, helperProvider.get());
    return instance;
  }

  public static BuddiesViewModelFactory create(
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> buddiesUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyRequestsUseCaseProvider,
      Provider<ResourceProvider> uiProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> helperProvider) {
    return new BuddiesViewModelFactory(buddyRepositoryProvider, buddiesUseCaseProvider, buddyRequestsUseCaseProvider, uiProvider, appStateProvider, analyticsProvider, helperProvider);
  }

  /**
   * Runs only the constructor, so an instance made here has none of the four base members set
   * until BuddiesViewModelMembersInjector.injectMembers is applied to it.
   */
  public static BaseBuddiesTabViewModel newInstance(BuddyRepository buddyRepository,
      GetBuddySearchKeysUseCase buddiesUseCase, SearchBuddyUseCase buddyRequestsUseCase) {
    return new BaseBuddiesTabViewModel(buddyRepository, buddiesUseCase, buddyRequestsUseCase);
  }
}
