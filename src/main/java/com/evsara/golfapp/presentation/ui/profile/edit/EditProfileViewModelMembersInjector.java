/*
 * Sets the four base-class dependencies on an EditProfileViewModel that already exists. It makes
 * the same BaseSharedViewModelMembersInjector calls, in the same order, as
 * EditProfileViewModelFactory.get() does after construction. Each provider is asked for its value
 * on every injectMembers call, so injecting one instance twice asks all four providers again and
 * passes in their current values.
 */
package com.evsara.golfapp.presentation.ui.profile.edit;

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
public final class EditProfileViewModelMembersInjector implements MembersInjector<EditProfileViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the value handed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Only stores the four providers; none of them is called before injectMembers.
   */
  public EditProfileViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(EditProfileViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }

  /**
   * Returns the MembersInjector interface, so callers depend on that contract rather than on this
   * class.
   */
  public static MembersInjector<EditProfileViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new EditProfileViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, sessionProvider);
  }
}
