/*
 * Builds a BaseBuddyRequestsTabViewModel in two ordered steps: newInstance runs the constructor
 * with a BuddyRepository, a GetBuddySearchKeysUseCase and a SearchBuddyUseCase, and the resulting
 * object then receives its four shared base members through BaseSharedViewModelMembersInjector.
 * create and the constructor just store the seven providers, and values are requested only when
 * get() runs. Every get() therefore returns a new view model built from what the providers supply
 * at that time. It takes the same two use case types as the buddies tab factory, in the same
 * constructor positions.
 */
package com.evsara.shared.presentation.ui.buddies.list.requests;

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
public final class RequestsViewModelFactory implements Factory<BaseBuddyRequestsTabViewModel> {
  private final Provider<BuddyRepository> buddyRepositoryProvider;

  private final Provider<GetBuddySearchKeysUseCase> requestsUseCaseProvider;

  /**
   * Supplies the SearchBuddyUseCase, which is passed as the third constructor argument, after the
   * search keys use case from requestsUseCaseProvider.
   */
  private final Provider<SearchBuddyUseCase> buddyRequestsUseCaseProvider;

  private final Provider<ResourceProvider> uiProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> helperProvider;

  public RequestsViewModelFactory(Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> requestsUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyRequestsUseCaseProvider,
      Provider<ResourceProvider> uiProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> helperProvider) {
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.requestsUseCaseProvider = requestsUseCaseProvider;
    this.buddyRequestsUseCaseProvider = buddyRequestsUseCaseProvider;
    this.uiProvider = uiProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Constructor values are fetched first because member injection works on a finished instance; an
   * exception from any provider stops get() before the instance is returned, so callers never
   * receive a half-built object.
   */
  @Override
  public BaseBuddyRequestsTabViewModel get() {
    // Constructor dependencies first, then the shared base view model members.
    BaseBuddyRequestsTabViewModel instance = newInstance(buddyRepositoryProvider.get(), requestsUseCaseProvider.get(), buddyRequestsUseCaseProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer value becomes the app lifecycle observer member, the last one set.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, helperProvider.get());
    return instance;
  }

  public static RequestsViewModelFactory create(
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> requestsUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyRequestsUseCaseProvider,
      Provider<ResourceProvider> uiProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> helperProvider) {
    return new RequestsViewModelFactory(buddyRepositoryProvider, requestsUseCaseProvider, buddyRequestsUseCaseProvider, uiProvider, appStateProvider, analyticsProvider, helperProvider);
  }

  /**
   * Runs only the constructor and sets no base members; an object built here needs
   * RequestsViewModelMembersInjector.injectMembers before those members are filled.
   */
  public static BaseBuddyRequestsTabViewModel newInstance(BuddyRepository buddyRepository,
      GetBuddySearchKeysUseCase requestsUseCase, SearchBuddyUseCase buddyRequestsUseCase) {
    return new BaseBuddyRequestsTabViewModel(buddyRepository, requestsUseCase, buddyRequestsUseCase);
  }
}
