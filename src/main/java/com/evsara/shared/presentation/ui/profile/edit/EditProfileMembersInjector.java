/*
 * Fills the four shared members of an existing BaseEditProfileViewModel through the static setters
 * on BaseSharedViewModelMembersInjector. It uses the same order as
 * EditProfileViewModelFactory.get. Its providers are kept from construction and resolved only when
 * injectMembers runs.
 */
package com.evsara.shared.presentation.ui.profile.edit;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class EditProfileMembersInjector implements MembersInjector<BaseEditProfileViewModel> {
  /**
   * Stays unresolved until injectMembers runs; each injection asks this provider and the three
   * below afresh.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> elapsedTimer;

  public EditProfileMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  @Override
  public void injectMembers(BaseEditProfileViewModel instance) {
    // Each value is fetched just before its setter, so a provider that throws leaves the members
    // above set and those below unset.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer value is passed to injectAppLifecycleObserver.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }

  /**
   * Returns a new injector each time; nothing is shared between the injectors it returns.
   */
  public static MembersInjector<BaseEditProfileViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> elapsedTimer) {
    return new EditProfileMembersInjector(resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }
}
