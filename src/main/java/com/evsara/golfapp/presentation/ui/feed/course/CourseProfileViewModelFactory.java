/*
 * Builds CourseProfileViewModel instances for Dagger and Hilt from eighteen providers. get() ties
 * them together: the first fourteen providers supply the view model's constructor through
 * newInstance, and the last four are then handed to BaseSharedViewModelMembersInjector to fill
 * members the view model inherits. create and newInstance are static entry points that build the
 * factory or the view model directly, without going through a provider. Nothing is cached here, so
 * every get() call asks each provider again and returns a new view model.
 */
package com.evsara.golfapp.presentation.ui.feed.course;

import androidx.lifecycle.SavedStateHandle;

import app.feed.FeedCommentViewDataMapper;
import app.feed.FeedItemViewDataMapper;
import app.timing.ElapsedTimer;

import com.evsara.golfapp.presentation.ui.feed.commons.utils.CourseProfileAnalyticsHolder;
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore;
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseProfileViewModelFactory implements Factory<CourseProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<BuddyRepository> buddyRepositoryProvider;

  /**
   * courseProvider supplies the FeedItemViewDataMapper passed as the fifth constructor argument,
   * and profileProvider supplies the FeedCommentViewDataMapper passed sixth; the parameter names
   * in newInstance keep these same names.
   */
  private final Provider<FeedItemViewDataMapper> courseProvider;

  private final Provider<FeedCommentViewDataMapper> profileProvider;

  private final Provider<FeedItemUpdateStore> feedListHelperProvider;

  private final Provider<FeedItemActions> feedListControllerProvider;

  private final Provider<ChatClientProvider> chatWrapperProvider;

  private final Provider<GetCourseChatAdminUserIdUseCase> chatUseCaseProvider;

  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<FeedArgsPagedResource> feedResourceProvider;

  private final Provider<ConnectChatUserUseCase> appChatUseCaseProvider;

  /**
   * feedCommonsUtilsProvider is the last constructor dependency, and the four providers after it
   * never reach the constructor; get() uses them only for member injection.
   */
  private final Provider<CourseProfileAnalyticsHolder> feedCommonsUtilsProvider;

  private final Provider<ResourceProvider> uiProviders;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The ElapsedTimer from featureFlagsProvider is what get() hands to injectAppLifecycleObserver,
   * so this field feeds that member whatever its name suggests.
   */
  private final Provider<ElapsedTimer> featureFlagsProvider;

  /**
   * The constructor only stores providers and calls none of them, so no dependency is created
   * until get() runs. create and get() rely on this parameter order.
   */
  public CourseProfileViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<FeedItemViewDataMapper> courseProvider,
      Provider<FeedCommentViewDataMapper> profileProvider,
      Provider<FeedItemUpdateStore> feedListHelperProvider,
      Provider<FeedItemActions> feedListControllerProvider,
      Provider<ChatClientProvider> chatWrapperProvider,
      Provider<GetCourseChatAdminUserIdUseCase> chatUseCaseProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<FeedArgsPagedResource> feedResourceProvider,
      Provider<ConnectChatUserUseCase> appChatUseCaseProvider,
      Provider<CourseProfileAnalyticsHolder> feedCommonsUtilsProvider,
      Provider<ResourceProvider> uiProviders, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> featureFlagsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.courseProvider = courseProvider;
    this.profileProvider = profileProvider;
    this.feedListHelperProvider = feedListHelperProvider;
    this.feedListControllerProvider = feedListControllerProvider;
    this.chatWrapperProvider = chatWrapperProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.feedResourceProvider = feedResourceProvider;
    this.appChatUseCaseProvider = appChatUseCaseProvider;
    this.feedCommonsUtilsProvider = feedCommonsUtilsProvider;
    this.uiProviders = uiProviders;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are called in order from
   * savedStateHandleProvider to feedCommonsUtilsProvider. If one of them throws, the view model is
   * never built and no member injection runs.
   */
  @Override
  public CourseProfileViewModel get() {
    // The four inject calls below run after the constructor has returned, so the constructor body
    // cannot use any of the values they set.
    CourseProfileViewModel instance = newInstance(savedStateHandleProvider.get(), accountRepositoryProvider.get(), feedRepositoryProvider.get(), buddyRepositoryProvider.get(), courseProvider.get(), profileProvider.get(), feedListHelperProvider.get(), feedListControllerProvider.get(), chatWrapperProvider.get(), chatUseCaseProvider.get(), facilityRepositoryProvider.get(), feedResourceProvider.get(), appChatUseCaseProvider.get(), feedCommonsUtilsProvider.get());
    // Base view model members are injected after construction
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // These four calls match CourseProfileViewModelMembersInjector.injectMembers one for one, in
    // the same order and with the same kinds of providers. A change to the inherited members needs
    // both places updated.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
    // Each call returns a new object with both constructor and inherited members set; any sharing
    // of one instance is left to the container that calls get().
    return instance;
  }

  /**
   * Returns a new factory on every call, unlike CourseViewModelKeySetProvider.create, which hands
   * back one shared instance.
   */
  public static CourseProfileViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<FeedItemViewDataMapper> courseProvider,
      Provider<FeedCommentViewDataMapper> profileProvider,
      Provider<FeedItemUpdateStore> feedListHelperProvider,
      Provider<FeedItemActions> feedListControllerProvider,
      Provider<ChatClientProvider> chatWrapperProvider,
      Provider<GetCourseChatAdminUserIdUseCase> chatUseCaseProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<FeedArgsPagedResource> feedResourceProvider,
      Provider<ConnectChatUserUseCase> appChatUseCaseProvider,
      Provider<CourseProfileAnalyticsHolder> feedCommonsUtilsProvider,
      Provider<ResourceProvider> uiProviders, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> featureFlagsProvider) {
    return new CourseProfileViewModelFactory(savedStateHandleProvider, accountRepositoryProvider, feedRepositoryProvider, buddyRepositoryProvider, courseProvider, profileProvider, feedListHelperProvider, feedListControllerProvider, chatWrapperProvider, chatUseCaseProvider, facilityRepositoryProvider, feedResourceProvider, appChatUseCaseProvider, feedCommonsUtilsProvider, uiProviders, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * newInstance only passes its fourteen values to the constructor in the same order and runs none
   * of the four inherited-member inject calls. A caller that uses it directly must run
   * CourseProfileViewModelMembersInjector itself to get what get() produces.
   */
  public static CourseProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountRepository accountRepository, FeedRepository feedRepository,
      BuddyRepository buddyRepository, FeedItemViewDataMapper courseProvider,
      FeedCommentViewDataMapper profileProvider, FeedItemUpdateStore feedListHelper,
      FeedItemActions feedListController, ChatClientProvider chatWrapper,
      GetCourseChatAdminUserIdUseCase chatUseCase, FacilityRepository facilityRepository,
      FeedArgsPagedResource feedResource, ConnectChatUserUseCase appChatUseCase,
      CourseProfileAnalyticsHolder feedCommonsUtils) {
    return new CourseProfileViewModel(savedStateHandle, accountRepository, feedRepository, buddyRepository, courseProvider, profileProvider, feedListHelper, feedListController, chatWrapper, chatUseCase, facilityRepository, feedResource, appChatUseCase, feedCommonsUtils);
  }
}
