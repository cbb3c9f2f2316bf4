/*
 * Builds AccountViewModel objects for Dagger in two steps: seven providers supply the constructor
 * arguments, and four more values are then set on the finished object through
 * BaseSharedViewModelMembersInjector. The constructor only stores the providers and asks none of
 * them for a value. Each call to get() asks all eleven providers again and returns a newly
 * constructed view model. The static create and newInstance methods let other code build the
 * factory, or a bare view model, without an instance of this class.
 */
package com.evsara.golfapp.presentation.ui.profile.account;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.common.usecase.RevokeChatPushNotificationsTokenUseCase;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<DefaultFeedPagedResource> feedResourceProvider;

  private final Provider<BuddySearchProvider> buddiesSearchUseCaseProvider;

  private final Provider<ImageLoaderUtils> imageUtilsProvider;

  private final Provider<ChatClientProvider> chatWrapperProvider;

  private final Provider<RevokeChatPushNotificationsTokenUseCase> chatUseCaseProvider;

  /**
   * This provider and the three after it are not constructor arguments of AccountViewModel; get()
   * uses them only after construction, for member injection.
   */
  private final Provider<ResourceProvider> resourceProviders;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the value that get() passes to injectAppLifecycleObserver, the last of the four
   * member injections.
   */
  private final Provider<ElapsedTimer> sessionStoreProvider;

  /**
   * Stores all eleven providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public AccountViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DefaultFeedPagedResource> feedResourceProvider,
      Provider<BuddySearchProvider> buddiesSearchUseCaseProvider,
      Provider<ImageLoaderUtils> imageUtilsProvider,
      Provider<ChatClientProvider> chatWrapperProvider,
      Provider<RevokeChatPushNotificationsTokenUseCase> chatUseCaseProvider,
      Provider<ResourceProvider> resourceProviders, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionStoreProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.feedResourceProvider = feedResourceProvider;
    this.buddiesSearchUseCaseProvider = buddiesSearchUseCaseProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.chatWrapperProvider = chatWrapperProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.resourceProviders = resourceProviders;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public AccountViewModel get() {
    // The view model is constructed first because the four member injections below need an
    // existing instance to write to; the seven values are passed in the order newInstance declares
    // them.
    AccountViewModel instance = newInstance(accountRepositoryProvider.get(), appRepositoryProvider.get(), feedResourceProvider.get(), buddiesSearchUseCaseProvider.get(), imageUtilsProvider.get(), chatWrapperProvider.get(), chatUseCaseProvider.get());
    // These injections run only after the constructor has returned, so AccountViewModel's
    // constructor cannot rely on these four values; they exist only once get() reaches its return.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static AccountViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DefaultFeedPagedResource> feedResourceProvider,
      Provider<BuddySearchProvider> buddiesSearchUseCaseProvider,
      Provider<ImageLoaderUtils> imageUtilsProvider,
      Provider<ChatClientProvider> chatWrapperProvider,
      Provider<RevokeChatPushNotificationsTokenUseCase> chatUseCaseProvider,
      Provider<ResourceProvider> resourceProviders, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionStoreProvider) {
    return new AccountViewModelFactory(accountRepositoryProvider, appRepositoryProvider, feedResourceProvider, buddiesSearchUseCaseProvider, imageUtilsProvider, chatWrapperProvider, chatUseCaseProvider, resourceProviders, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  /**
   * Calls the seven-argument constructor with values that are already resolved and performs none
   * of the four member injections that get() adds, so a caller using it directly must do them, for
   * example with AccountViewModelMembersInjector.
   */
  public static AccountViewModel newInstance(AccountRepository accountRepository,
      AppRepository appRepository, DefaultFeedPagedResource feedResource,
      BuddySearchProvider buddiesSearchUseCase, ImageLoaderUtils imageUtils,
      ChatClientProvider chatWrapper, RevokeChatPushNotificationsTokenUseCase chatUseCase) {
    return new AccountViewModel(accountRepository, appRepository, feedResource, buddiesSearchUseCase, imageUtils, chatWrapper, chatUseCase);
  }
}
