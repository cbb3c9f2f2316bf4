/*
 * Builds SignInViewModel instances for Dagger in two phases: a constructor call, then a
 * member-injection pass. The constructor keeps nine Providers and calls none of them. Each get()
 * call asks five providers for the constructor arguments and builds the view model through
 * newInstance. It then hands the other four results to BaseSharedViewModelMembersInjector to fill
 * base-class members. The static create and newInstance helpers let other code build the factory
 * or a bare view model without a Factory instance.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signin;

import androidx.lifecycle.SavedStateHandle;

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

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModelFactory implements Factory<SignInViewModel> {
  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ValidateInputFieldUseCase> validateInputFieldUseCaseProvider;

  private final Provider<TextCodec> preferencesProvider;

  /**
   * A second ResourceProvider source, separate from resourceProviderProvider: that one feeds the
   * constructor and this one feeds injectResourceProvider in get(), so whether both yield the same
   * object depends on their bindings.
   */
  private final Provider<ResourceProvider> resourceProvider2Provider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the ElapsedTimer that get() hands to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> appUtilsProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is resolved until get() runs.
   */
  public SignInViewModelFactory(Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ValidateInputFieldUseCase> validateInputFieldUseCaseProvider,
      Provider<TextCodec> preferencesProvider, Provider<ResourceProvider> resourceProvider2Provider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.validateInputFieldUseCaseProvider = validateInputFieldUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceProvider2Provider = resourceProvider2Provider;
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SignInViewModel get() {
    // Every call asks all five constructor providers again and returns a new view model; whether
    // the dependencies themselves are shared across calls depends on each Provider's binding.
    SignInViewModel instance = newInstance(savedStateHandleProvider.get(), onboardingRepositoryProvider.get(), resourceProviderProvider.get(), validateInputFieldUseCaseProvider.get(), preferencesProvider.get());
    // Member injection runs only after the constructor returns, so SignInViewModel's constructor
    // cannot see values set by these four calls; the order matches
    // SignInViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider2Provider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static SignInViewModelFactory create(
      Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ValidateInputFieldUseCase> validateInputFieldUseCaseProvider,
      Provider<TextCodec> preferencesProvider, Provider<ResourceProvider> resourceProvider2Provider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appUtilsProvider) {
    return new SignInViewModelFactory(savedStateHandleProvider, onboardingRepositoryProvider, resourceProviderProvider, validateInputFieldUseCaseProvider, preferencesProvider, resourceProvider2Provider, stateProvider, analyticsTrackerProvider, appUtilsProvider);
  }

  /**
   * Builds the view model from already-resolved values and skips the four base-class members, so a
   * caller using it directly must inject those separately, as get() does.
   */
  public static SignInViewModel newInstance(SavedStateHandle savedStateHandle,
      OnboardingRepository onboardingRepository, ResourceProvider resourceProvider,
      ValidateInputFieldUseCase validateInputFieldUseCase, TextCodec preferences) {
    return new SignInViewModel(savedStateHandle, onboardingRepository, resourceProvider, validateInputFieldUseCase, preferences);
  }
}
