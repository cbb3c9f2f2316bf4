/*
 * Builds a new NotificationsViewModel for each get() call. The factory holds one
 * javax.inject.Provider per dependency and asks none of them for a value until get() runs. Five
 * resolved values go into the view model's constructor. Four more are then set on the finished
 * object through BaseSharedViewModelMembersInjector. The static create and newInstance let callers
 * build the factory, or a view model from ready values, without touching the fields. Construction
 * must come before the four injector calls, because those calls act on the built instance.
 */
package com.evsara.golfapp.presentation.ui.notifications;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.notifications.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class NotificationsViewModelFactory implements Factory<NotificationsViewModel> {
  /**
   * The first five providers feed the view model's constructor, and the last four feed member
   * injection after construction.
   */
  private final javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final javax.inject.Provider<BuddyRepository> buddyRepositoryProvider;

  private final javax.inject.Provider<DateHelper> sharedUtilsProvider;

  private final javax.inject.Provider<DeepLinkRouter> navigatorProvider;

  private final javax.inject.Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies an ElapsedTimer, which get() passes to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<ElapsedTimer> featureFlagsProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency. Each value is
   * looked up later, once per get() call.
   */
  public NotificationsViewModelFactory(javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<DateHelper> sharedUtilsProvider,
      javax.inject.Provider<DeepLinkRouter> navigatorProvider,
      javax.inject.Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> featureFlagsProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.sharedUtilsProvider = sharedUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.buddyUtilsProvider = buddyUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. It adds no caching, so every
   * call returns a separate factory.
   */
  public static NotificationsViewModelFactory create(
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<DateHelper> sharedUtilsProvider, javax.inject.Provider<DeepLinkRouter> navigatorProvider,
      javax.inject.Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> featureFlagsProvider) {
    return new NotificationsViewModelFactory(notificationsRepositoryProvider, buddyRepositoryProvider, sharedUtilsProvider, navigatorProvider, buddyUtilsProvider, resourceProvider, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * Builds a view model from values that are already resolved, but sets none of the four base
   * members. A caller using this directly must inject them itself, as get() does.
   */
  public static NotificationsViewModel newInstance(NotificationsRepository notificationsRepository,
      BuddyRepository buddyRepository, DateHelper sharedUtils, DeepLinkRouter navigator,
      BuddiesAnalyticsDataHolder buddyUtils) {
    return new NotificationsViewModel(notificationsRepository, buddyRepository, sharedUtils, navigator, buddyUtils);
  }

  @Override
  public NotificationsViewModel get() {
    // Each of the first five providers is queried once per get() call, in the order the
    // constructor expects. Two get() calls therefore make two lookups for each dependency.
    NotificationsViewModel instance = newInstance(notificationsRepositoryProvider.get(), buddyRepositoryProvider.get(), sharedUtilsProvider.get(), navigatorProvider.get(), buddyUtilsProvider.get());
    // The base members are set only after the constructor returns. The constructor cannot rely on
    // the ResourceProvider, AppStateHandler, AnalyticsTracker or ElapsedTimer being present.
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from featureFlagsProvider fills the lifecycle observer member.
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
    // By this point all nine dependencies have been supplied to the instance.
    return instance;
  }
}
