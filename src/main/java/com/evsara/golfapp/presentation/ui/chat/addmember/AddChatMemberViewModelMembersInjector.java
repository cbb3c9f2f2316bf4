/*
 * Applies to an already built AddChatMemberViewModel the same four inject calls that
 * AddChatMemberViewModelFactory.get() makes after construction, resolving each of its four
 * providers once per injectMembers call.
 */
package com.evsara.golfapp.presentation.ui.chat.addmember;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class AddChatMemberViewModelMembersInjector implements MembersInjector<AddChatMemberViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> elapsedTimer;

  public AddChatMemberViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.elapsedTimer = elapsedTimer;
  }

  /**
   * Returned as the MembersInjector interface; providers are stored unchecked, so a null one fails
   * only when injectMembers calls get() on it.
   */
  public static MembersInjector<AddChatMemberViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> elapsedTimer) {
    return new AddChatMemberViewModelMembersInjector(resourceProvider, appState, analytics, elapsedTimer);
  }

  /**
   * Calling this twice on one instance repeats all four calls with freshly resolved values; if a
   * provider throws, the calls before it have already been applied.
   */
  @Override
  public void injectMembers(AddChatMemberViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // ElapsedTimer is handed to injectAppLifecycleObserver, last, as in the factory.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }
}
