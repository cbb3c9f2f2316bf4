/*
 * Builds a BaseBuddyListViewModel in two stages: get() first calls newInstance with a search
 * provider, a buddy repository and the first ResourceProvider to run the constructor, then hands
 * the finished object to the static helpers of BaseSharedViewModelMembersInjector to set four
 * shared base members. The factory holds only the seven providers passed to create or the
 * constructor, and asks each for a value only inside get(). Every call therefore builds a new view
 * model from whatever the providers return at that moment. newInstance is public and static, so
 * callers can build the object without member injection.
 */
package com.evsara.shared.presentation.ui.buddies.list;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider;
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
public final class BuddyListViewModelFactory implements Factory<BaseBuddyListViewModel> {
  private final Provider<BuddySearchProvider> searchUseCaseProvider;

  private final Provider<BuddyRepository> buddyRepositoryProvider;

  /**
   * Two ResourceProvider providers are kept apart: this one feeds the constructor argument, while
   * secondUiProvider feeds the base member set after construction, and they may yield different
   * objects.
   */
  private final Provider<ResourceProvider> firstUiProvider;

  private final Provider<ResourceProvider> secondUiProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> helperProvider;

  public BuddyListViewModelFactory(Provider<BuddySearchProvider> searchUseCaseProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<ResourceProvider> firstUiProvider, Provider<ResourceProvider> secondUiProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> helperProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.firstUiProvider = firstUiProvider;
    this.secondUiProvider = secondUiProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Member injection needs a constructed instance, so the four inject calls must follow
   * newInstance; if any provider throws partway, the partly filled instance is dropped and nothing
   * is returned.
   */
  @Override
  public BaseBuddyListViewModel get() {
    // Constructor dependencies first, then the shared base view model members.
    BaseBuddyListViewModel instance = newInstance(searchUseCaseProvider.get(), buddyRepositoryProvider.get(), firstUiProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, secondUiProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from helperProvider is what gets passed as the app lifecycle observer
    // member.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, helperProvider.get());
    return instance;
  }

  public static BuddyListViewModelFactory create(
      Provider<BuddySearchProvider> searchUseCaseProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<ResourceProvider> firstUiProvider, Provider<ResourceProvider> secondUiProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> helperProvider) {
    return new BuddyListViewModelFactory(searchUseCaseProvider, buddyRepositoryProvider, firstUiProvider, secondUiProvider, appStateProvider, analyticsProvider, helperProvider);
  }

  public static BaseBuddyListViewModel newInstance(BuddySearchProvider searchUseCase,
      BuddyRepository buddyRepository, ResourceProvider firstUi) {
    return new BaseBuddyListViewModel(searchUseCase, buddyRepository, firstUi);
  }
}
