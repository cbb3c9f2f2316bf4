/*
 * Builds a NewPasswordViewModel for Dagger in two steps. First, get() calls the constructor
 * through newInstance with four values. Then it sets four members inherited from a shared base
 * view model through BaseSharedViewModelMembersInjector. Each of the eight dependencies arrives as
 * a Provider and is read anew on every get(), and every call constructs a new view model.
 */
package com.evsara.golfapp.presentation.ui.onboarding.newpassword;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import currency.ValidateInputFieldUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  /**
   * The first four providers supply constructor arguments; the last four feed only member
   * injection.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ValidateInputFieldUseCase> sessionProvider;

  private final Provider<BranchLinkHandler> deepLinkProvider;

  private final Provider<TextCodec> helperProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> loggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until get() runs.
   */
  public NewPasswordViewModel_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ValidateInputFieldUseCase> sessionProvider,
      Provider<BranchLinkHandler> deepLinkProvider, Provider<TextCodec> helperProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> loggerProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.helperProvider = helperProvider;
    this.providersProvider = providersProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // Providers are read in the constructor's parameter order: repository, validation use case,
    // link handler, codec. If NewPasswordViewModel's constructor parameters change, this call and
    // newInstance must be updated together.
    NewPasswordViewModel instance = newInstance(onboardingRepositoryProvider.get(), sessionProvider.get(), deepLinkProvider.get(), helperProvider.get());
    // Member injection runs only after the constructor returns, so none of the four injected
    // values is set while the constructor executes. Code reached from the constructor must not
    // rely on them.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from loggerProvider is passed in as the app lifecycle observer.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, unlike the key set provider, which reuses one instance.
   */
  public static NewPasswordViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ValidateInputFieldUseCase> sessionProvider,
      Provider<BranchLinkHandler> deepLinkProvider, Provider<TextCodec> helperProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> loggerProvider) {
    return new NewPasswordViewModel_Factory(onboardingRepositoryProvider, sessionProvider, deepLinkProvider, helperProvider, providersProvider, stateProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Calls only the constructor. A view model obtained here lacks the four base members until they
   * are injected separately, for example through NewPasswordViewModel_MembersInjector.
   */
  public static NewPasswordViewModel newInstance(OnboardingRepository onboardingRepository,
      ValidateInputFieldUseCase defaultValidateInputFieldUseCase,
      BranchLinkHandler defaultBranchLinkHandler, TextCodec defaultTextCodec) {
    return new NewPasswordViewModel(onboardingRepository, defaultValidateInputFieldUseCase, defaultBranchLinkHandler, defaultTextCodec);
  }
}
