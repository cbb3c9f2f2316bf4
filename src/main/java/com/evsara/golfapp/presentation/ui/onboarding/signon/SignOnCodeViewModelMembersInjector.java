/*
 * Fills the four base-class members of an already-built SignOnCodeViewModel, the same members
 * SignOnCodeViewModelFactory.get() sets after construction. One Provider is kept per member, and
 * injectMembers asks each provider again on every pass rather than caching its result.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signon;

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
public final class SignOnCodeViewModelMembersInjector implements MembersInjector<SignOnCodeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer given to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> utilsProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public SignOnCodeViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> utilsProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Exposes the injector through the MembersInjector interface so callers are not tied to this
   * class.
   */
  public static MembersInjector<SignOnCodeViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> utilsProvider) {
    return new SignOnCodeViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, utilsProvider);
  }

  @Override
  public void injectMembers(SignOnCodeViewModel instance) {
    // Order is fixed: resource provider, app state handler, analytics tracker, lifecycle observer,
    // as in the factory's get(); the view model's constructor arguments are not touched here.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, utilsProvider.get());
  }
}
