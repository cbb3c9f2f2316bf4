/*
 * Builds a new CreateAccountViewModel for each get() call. Seven resolved dependencies, including
 * the SavedStateHandle, go into the constructor. Four shared base members are then set through
 * BaseSharedViewModelMembersInjector. The factory keeps one provider per dependency and resolves
 * each one only inside get(), so building the factory looks nothing up. create mirrors the factory
 * constructor and newInstance mirrors the view model constructor. The injector calls in get() must
 * follow newInstance, because they act on the built object.
 */
package com.evsara.golfapp.presentation.ui.onboarding.createaccount;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder;
import com.evsara.shared.repository.account.AccountRepository;

import currency.ValidateInputFieldUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class CreateAccountViewModelFactory implements Factory<CreateAccountViewModel> {
  /**
   * Resolved once per get() call like the other providers, and passed as the first constructor
   * argument.
   */
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies a ValidateInputFieldUseCase, which becomes the constructor's commandRunner argument.
   */
  private final javax.inject.Provider<ValidateInputFieldUseCase> commandRunnerProvider;

  private final javax.inject.Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<AppRepository> appRepositoryProvider;

  /**
   * Supplies a TextCodec, which becomes the constructor's inputValidator argument.
   */
  private final javax.inject.Provider<TextCodec> inputValidatorProvider;

  /**
   * Supplies a BitmapEncoder, which becomes the constructor's imageLoader argument.
   */
  private final javax.inject.Provider<BitmapEncoder> imageLoaderProvider;

  /**
   * This provider and the ones after it are used only for member injection after construction.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<ElapsedTimer> featureFlagsProvider;

  /**
   * Only stores the eleven providers, so no dependency is resolved when the factory is built.
   */
  public CreateAccountViewModelFactory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ValidateInputFieldUseCase> commandRunnerProvider,
      javax.inject.Provider<OnboardingRepository> onboardingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<AppRepository> appRepositoryProvider,
      javax.inject.Provider<TextCodec> inputValidatorProvider,
      javax.inject.Provider<BitmapEncoder> imageLoaderProvider, javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> featureFlagsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commandRunnerProvider = commandRunnerProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.inputValidatorProvider = inputValidatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. It adds no caching, so every
   * call returns a separate factory.
   */
  public static CreateAccountViewModelFactory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ValidateInputFieldUseCase> commandRunnerProvider,
      javax.inject.Provider<OnboardingRepository> onboardingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<AppRepository> appRepositoryProvider,
      javax.inject.Provider<TextCodec> inputValidatorProvider,
      javax.inject.Provider<BitmapEncoder> imageLoaderProvider, javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> featureFlagsProvider) {
    return new CreateAccountViewModelFactory(savedStateHandleProvider, commandRunnerProvider, onboardingRepositoryProvider, accountRepositoryProvider, appRepositoryProvider, inputValidatorProvider, imageLoaderProvider, resourceProvider, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * Leaves the four base members unset. A view model built here lacks them until something injects
   * them, such as get() or CreateAccountViewModelMembersInjector.
   */
  public static CreateAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      ValidateInputFieldUseCase commandRunner, OnboardingRepository onboardingRepository,
      AccountRepository accountRepository, AppRepository appRepository, TextCodec inputValidator,
      BitmapEncoder imageLoader) {
    return new CreateAccountViewModel(savedStateHandle, commandRunner, onboardingRepository, accountRepository, appRepository, inputValidator, imageLoader);
  }

  @Override
  public CreateAccountViewModel get() {
    // Makes seven provider lookups in constructor order. The seven types all differ, so a swapped
    // argument fails to compile instead of being wired to the wrong dependency.
    CreateAccountViewModel instance = newInstance(savedStateHandleProvider.get(), commandRunnerProvider.get(), onboardingRepositoryProvider.get(), accountRepositoryProvider.get(), appRepositoryProvider.get(), inputValidatorProvider.get(), imageLoaderProvider.get());
    // The base members are set only after construction, so the constructor cannot use the
    // ResourceProvider, AppStateHandler, AnalyticsTracker or ElapsedTimer.
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from featureFlagsProvider fills the lifecycle observer member.
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
    // By this point all eleven dependencies have been supplied to the instance.
    return instance;
  }
}
