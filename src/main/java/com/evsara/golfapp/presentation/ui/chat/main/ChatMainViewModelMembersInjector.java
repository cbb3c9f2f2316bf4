/*
 * Sets the four base-class members on an existing ChatMainViewModel, taking each value from its
 * provider when injectMembers runs. The calls and their order mirror what
 * ChatMainViewModelFactory.get() does after construction, so the two must be kept in step. It
 * holds none of the constructor's dependencies and never creates the view model.
 */
package com.evsara.golfapp.presentation.ui.chat.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ChatMainViewModelMembersInjector implements MembersInjector<ChatMainViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer handed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> settings;

  public ChatMainViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.settings = settings;
  }

  public static MembersInjector<ChatMainViewModel> create(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    return new ChatMainViewModelMembersInjector(providers, appState, analytics, settings);
  }

  @Override
  public void injectMembers(ChatMainViewModel instance) {
    // The providers are consulted again on each call, so a second injection into the same instance
    // overwrites the earlier values with fresh provider results.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
  }
}
