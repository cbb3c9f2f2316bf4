/*
 * Fills in the four base view model members of an already constructed ChatMessagesViewModel, using
 * the same providers and helper calls as the factory's get(). It keeps no view model state of its
 * own. Each injectMembers call reads every provider afresh and writes into the instance it is
 * given, so it also works for instances created outside the factory.
 */
package com.evsara.golfapp.presentation.ui.chat.messages;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ChatMessagesViewModelMembersInjector implements MembersInjector<ChatMessagesViewModel> {
  /**
   * Only the base class members are held here; the view model's constructor arguments play no part
   * in injection.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<ElapsedTimer> dispatchersProvider;

  public ChatMessagesViewModelMembersInjector(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> dispatchersProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<ChatMessagesViewModel> create(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> dispatchersProvider) {
    return new ChatMessagesViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * The order matches ChatMessagesViewModelFactory.get(): resource provider, app state handler,
   * analytics tracker, then the ElapsedTimer from dispatchersProvider as the lifecycle observer.
   */
  @Override
  public void injectMembers(ChatMessagesViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchersProvider.get());
  }
}
