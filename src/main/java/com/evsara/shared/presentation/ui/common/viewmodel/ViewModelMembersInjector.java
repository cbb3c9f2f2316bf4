/*
 * These are static setters for the members injected into a BaseSharedViewModel. Each takes the
 * view model and one dependency and passes both on unchanged to the method of the same name, so
 * both injector classes set a member in exactly the same way. The class keeps no state of its own.
 */
package com.evsara.shared.presentation.ui.common.viewmodel;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

/**
 * The field injections every shared view model receives, under the class name some generated
 * factories import them from; each one hands over to {@link BaseSharedViewModelMembersInjector}.
 */
public final class ViewModelMembersInjector {
  /**
   * The private constructor keeps the class a holder of static methods only.
   */
  private ViewModelMembersInjector() {
  }

  public static void injectResourceProvider(BaseSharedViewModel instance,
      ResourceProvider resourceProvider) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider);
  }

  public static void injectAppStateHandler(BaseSharedViewModel instance,
      AppStateHandler appStateHandler) {
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler);
  }

  public static void injectAnalyticsTracker(BaseSharedViewModel instance,
      AnalyticsTracker analyticsTracker) {
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker);
  }

  /**
   * The ElapsedTimer arrives under the parameter name appLifecycleObserver and is passed on under
   * that name.
   */
  public static void injectAppLifecycleObserver(BaseSharedViewModel instance,
      ElapsedTimer appLifecycleObserver) {
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver);
  }
}
