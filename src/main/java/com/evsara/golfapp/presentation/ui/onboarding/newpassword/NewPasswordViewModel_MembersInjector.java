/*
 * Sets the four base view model members on an already constructed NewPasswordViewModel. It uses
 * the same order and the same provider types as NewPasswordViewModel_Factory.get() uses after
 * construction. The providers stay unread until injectMembers runs and are read again on each
 * call, so injecting the same instance twice can replace earlier values.
 */
package com.evsara.golfapp.presentation.ui.onboarding.newpassword;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewPasswordViewModel_MembersInjector implements MembersInjector<NewPasswordViewModel> {
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> loggerProvider;

  public NewPasswordViewModel_MembersInjector(Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> loggerProvider) {
    this.providersProvider = providersProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<NewPasswordViewModel> create(
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> loggerProvider) {
    return new NewPasswordViewModel_MembersInjector(providersProvider, stateProvider, analyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(NewPasswordViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, loggerProvider.get());
  }
}
