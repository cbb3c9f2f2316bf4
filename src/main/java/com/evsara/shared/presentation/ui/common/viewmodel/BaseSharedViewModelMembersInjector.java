/*
 * Fills four injected fields of an already-constructed BaseSharedViewModel. injectMembers resolves
 * each dependency from its Provider and hands it to a public static setter that assigns the field
 * directly. The setters are public and static so that subclass injectors and view-model factories
 * can reuse them without holding an instance of this class. Until injectMembers or those setters
 * run, the four fields keep whatever value the view model's constructor left. Assignment happens
 * in a fixed order: resource provider, app state handler, analytics tracker, then the lifecycle
 * field.
 */
package com.evsara.shared.presentation.ui.common.viewmodel;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class BaseSharedViewModelMembersInjector implements MembersInjector<BaseSharedViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * This field is named after the BaseSharedViewModel field it fills, though its type is
   * ElapsedTimer.
   */
  private final Provider<ElapsedTimer> appLifecycleObserver;

  public BaseSharedViewModelMembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> appLifecycleObserver) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.appLifecycleObserver = appLifecycleObserver;
  }

  /**
   * create() returns the injector through the MembersInjector interface, and builds a new injector
   * per call because each one keeps its own four Providers.
   */
  public static MembersInjector<BaseSharedViewModel> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> appLifecycleObserver) {
    return new BaseSharedViewModelMembersInjector(resourceProvider, appStateHandler, analyticsTracker, appLifecycleObserver);
  }

  @Override
  public void injectMembers(BaseSharedViewModel instance) {
    // Each Provider is queried once per injectMembers call. Injecting two view models therefore
    // resolves every dependency twice, and whether they share objects depends on how those
    // bindings are scoped.
    injectResourceProvider(instance, resourceProvider.get());
    injectAppStateHandler(instance, appStateHandler.get());
    injectAnalyticsTracker(instance, analyticsTracker.get());
    injectAppLifecycleObserver(instance, appLifecycleObserver.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The direct assignment
   * requires that field to be visible from this package.
   */
  @InjectedFieldSignature("com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel.resourceProvider")
  public static void injectResourceProvider(BaseSharedViewModel instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel.appStateHandler")
  public static void injectAppStateHandler(BaseSharedViewModel instance,
      AppStateHandler appStateHandler) {
    instance.appStateHandler = appStateHandler;
  }

  @InjectedFieldSignature("com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel.analyticsTracker")
  public static void injectAnalyticsTracker(BaseSharedViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel.appLifecycleObserver")
  public static void injectAppLifecycleObserver(BaseSharedViewModel instance,
      ElapsedTimer appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
