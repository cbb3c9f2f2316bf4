/*
 * Builds a ResetPasswordViewModel for Dagger in two steps. First, get() calls the constructor
 * through newInstance with a SavedStateHandle and three other values. Then it sets four members
 * inherited from a shared base view model through BaseSharedViewModelMembersInjector. Each of the
 * eight dependencies arrives as a Provider and is read anew on every get(), and every call
 * constructs a new view model.
 */
package com.evsara.golfapp.presentation.ui.onboarding.resetpassword;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.TextCodec;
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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * The first four providers supply constructor arguments; the last four feed only member
   * injection.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ValidateInputFieldUseCase> sessionProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<TextCodec> helperProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> loggerProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until get() runs.
   */
  public ResetPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidateInputFieldUseCase> sessionProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<TextCodec> helperProvider, Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> loggerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionProvider = sessionProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.helperProvider = helperProvider;
    this.providersProvider = providersProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are read in the constructor's parameter order: saved state handle, validation use
    // case, repository, codec. This order differs from NewPasswordViewModel, where the repository
    // comes first, so the two factories cannot be edited by copying one onto the other.
    ResetPasswordViewModel instance = newInstance(savedStateHandleProvider.get(), sessionProvider.get(), onboardingRepositoryProvider.get(), helperProvider.get());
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
  public static ResetPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidateInputFieldUseCase> sessionProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<TextCodec> helperProvider, Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> loggerProvider) {
    return new ResetPasswordViewModel_Factory(savedStateHandleProvider, sessionProvider, onboardingRepositoryProvider, helperProvider, providersProvider, stateProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Calls only the constructor. A view model obtained here lacks the four base members until they
   * are injected separately, for example through ResetPasswordViewModel_MembersInjector.
   */
  public static ResetPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ValidateInputFieldUseCase defaultValidateInputFieldUseCase,
      OnboardingRepository onboardingRepository, TextCodec defaultTextCodec) {
    return new ResetPasswordViewModel(savedStateHandle, defaultValidateInputFieldUseCase, onboardingRepository, defaultTextCodec);
  }
}
