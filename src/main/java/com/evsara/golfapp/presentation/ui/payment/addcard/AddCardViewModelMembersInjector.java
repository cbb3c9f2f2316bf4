/*
 * Fills the four post-construction members of an existing AddCardViewModel from providers,
 * matching the inject calls in AddCardViewModelFactory.get(). It is needed when an instance was
 * built without them, such as through provideAddCardViewModel. Providers are stored at creation
 * and asked for values only inside injectMembers.
 */
package com.evsara.golfapp.presentation.ui.payment.addcard;

import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
public final class AddCardViewModelMembersInjector implements MembersInjector<AddCardViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Supplies the ElapsedTimer that injectMembers passes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> networkMonitor;

  public AddCardViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> networkMonitor) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.networkMonitor = networkMonitor;
  }

  public static MembersInjector<AddCardViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> networkMonitor) {
    return new AddCardViewModelMembersInjector(resourceProvider, appState, analyticsTracker, networkMonitor);
  }

  /**
   * Each call asks all four providers again and assigns in a fixed order. A second call on the
   * same instance replaces the values from the first.
   */
  @Override
  public void injectMembers(AddCardViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, networkMonitor.get());
  }
}
