/*
 * Sets the four base-class members on a ChatDetailsViewModel that already exists, taking each
 * value from its provider at the moment injectMembers runs. It repeats exactly the steps
 * ChatDetailsViewModelFactory.get() performs after construction, so the two must change together
 * when a member is added or reordered. It holds no constructor dependencies and never creates the
 * view model.
 */
package com.evsara.golfapp.presentation.ui.chat.details;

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
public final class ChatDetailsViewModelMembersInjector implements MembersInjector<ChatDetailsViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> settings;

  public ChatDetailsViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.settings = settings;
  }

  public static MembersInjector<ChatDetailsViewModel> create(
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> settings) {
    return new ChatDetailsViewModelMembersInjector(providers, appState, analytics, settings);
  }

  @Override
  public void injectMembers(ChatDetailsViewModel instance) {
    // Each provider is asked again on every call, so injecting the same instance twice replaces
    // the earlier values with whatever the providers return then.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
  }
}
