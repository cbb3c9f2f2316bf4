/*
 * Builds AppUpdateViewModel for Dagger in two stages: first constructor injection with the version
 * repository and update manager, then four injections into members inherited through
 * BaseSharedViewModelMembersInjector. Each get call pulls values from every provider and returns a
 * new view model, and the factory keeps no other state.
 */
package com.evsara.shared.presentation.ui.update;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.version.VersionRepository;
import com.evsara.shared.repository.version.VersionUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateViewModelFactory implements Factory<AppUpdateViewModel> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get runs,
   * once per call.
   */
  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<VersionUpdateManager> versionStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Holds the ElapsedTimer that get passes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> navigatorProvider;

  public AppUpdateViewModelFactory(Provider<VersionRepository> versionRepositoryProvider,
      Provider<VersionUpdateManager> versionStoreProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> navigatorProvider) {
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.versionStoreProvider = versionStoreProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    // The instance must exist before the member injections below can target it, so the order
    // construct-then-inject cannot be swapped.
    AppUpdateViewModel instance = newInstance(versionRepositoryProvider.get(), versionStoreProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // This sequence matches AppUpdateViewModelMembersInjector.injectMembers step for step, so the
    // two stay aligned only if they are edited together.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, navigatorProvider.get());
    return instance;
  }

  public static AppUpdateViewModelFactory create(
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<VersionUpdateManager> versionStoreProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> navigatorProvider) {
    // Returns a new factory on each call that wraps the given providers without checking them.
    return new AppUpdateViewModelFactory(versionRepositoryProvider, versionStoreProvider, resourceProvider, appStateProvider, analyticsProvider, navigatorProvider);
  }

  public static AppUpdateViewModel newInstance(VersionRepository versionRepository,
      VersionUpdateManager versionStore) {
    // Performs only constructor injection, so a view model obtained this way still has its
    // inherited members unset until something injects them.
    return new AppUpdateViewModel(versionRepository, versionStore);
  }
}
