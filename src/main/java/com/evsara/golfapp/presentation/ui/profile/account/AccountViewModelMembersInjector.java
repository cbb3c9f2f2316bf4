/*
 * Sets the four base-class dependencies on an AccountViewModel that already exists. It makes the
 * same BaseSharedViewModelMembersInjector calls, in the same order, as
 * AccountViewModelFactory.get() does after construction. Each provider is asked for its value on
 * every injectMembers call, so injecting the same instance twice asks all four providers again and
 * passes in whatever they return then.
 */
package com.evsara.golfapp.presentation.ui.profile.account;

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
public final class AccountViewModelMembersInjector implements MembersInjector<AccountViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the value handed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Only stores the four providers; none of them is called until injectMembers runs.
   */
  public AccountViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on that contract and
   * not on this class.
   */
  public static MembersInjector<AccountViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new AccountViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, sessionProvider);
  }
}
