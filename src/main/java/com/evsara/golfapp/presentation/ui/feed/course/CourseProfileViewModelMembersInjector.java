/*
 * Fills the four inherited members of a CourseProfileViewModel that already exists. It stores one
 * provider per member, and on each injectMembers call it takes a value from each provider and
 * passes it to BaseSharedViewModelMembersInjector. CourseProfileViewModelFactory.get() repeats the
 * same four calls inline after construction.
 */
package com.evsara.golfapp.presentation.ui.feed.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CourseProfileViewModelMembersInjector implements MembersInjector<CourseProfileViewModel> {
  private final Provider<ResourceProvider> uiProviders;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The ElapsedTimer from featureFlagsProvider goes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> featureFlagsProvider;

  public CourseProfileViewModelMembersInjector(Provider<ResourceProvider> uiProviders,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> featureFlagsProvider) {
    this.uiProviders = uiProviders;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * create returns the MembersInjector interface type and builds a new injector on every call.
   */
  public static MembersInjector<CourseProfileViewModel> create(
      Provider<ResourceProvider> uiProviders, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> featureFlagsProvider) {
    return new CourseProfileViewModelMembersInjector(uiProviders, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  @Override
  public void injectMembers(CourseProfileViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
  }
}
