/*
 * Builds SignOnCodeViewModel instances for Dagger in two phases: a constructor call fed by seven
 * providers, then injection of four base-class members through BaseSharedViewModelMembersInjector.
 * The constructor keeps all eleven Providers without calling them, and each get() call resolves
 * every one of them. Besides what the sign-in factory passes, the constructor here also receives
 * an AccountRepository, a BranchLinkHandler and a DateHelper. create and newInstance are static
 * helpers for building the factory or a bare view model.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signon;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignOnCodeViewModelFactory implements Factory<SignOnCodeViewModel> {
  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Supplies the BranchLinkHandler that get() passes to the constructor as the branch argument.
   */
  private final Provider<BranchLinkHandler> branchProvider;

  private final Provider<TextCodec> preferencesProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * Second ResourceProvider source: resourceProviderProvider goes to the constructor and this one
   * to injectResourceProvider, and the two are separate Provider objects.
   */
  private final Provider<ResourceProvider> resourceProvider2Provider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the ElapsedTimer handed to injectAppLifecycleObserver in get().
   */
  private final Provider<ElapsedTimer> appUtilsProvider;

  /**
   * Only stores the eleven providers; no dependency is resolved until get() runs.
   */
  public SignOnCodeViewModelFactory(
      Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<BranchLinkHandler> branchProvider, Provider<TextCodec> preferencesProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ResourceProvider> resourceProvider2Provider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.branchProvider = branchProvider;
    this.preferencesProvider = preferencesProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.resourceProvider2Provider = resourceProvider2Provider;
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SignOnCodeViewModel get() {
    // Argument order must follow newInstance's parameters: state handle, account repository,
    // onboarding repository, resource provider, branch handler, preferences, date helper. Each
    // provider is asked again on every call, and a new view model is returned each time.
    SignOnCodeViewModel instance = newInstance(savedStateHandleProvider.get(), accountRepositoryProvider.get(), onboardingRepositoryProvider.get(), resourceProviderProvider.get(), branchProvider.get(), preferencesProvider.get(), dateHelperProvider.get());
    // These four calls run after construction, so values they set are not yet present while
    // SignOnCodeViewModel's constructor runs; the order matches
    // SignOnCodeViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider2Provider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static SignOnCodeViewModelFactory create(
      Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<BranchLinkHandler> branchProvider, Provider<TextCodec> preferencesProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ResourceProvider> resourceProvider2Provider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appUtilsProvider) {
    return new SignOnCodeViewModelFactory(savedStateHandleProvider, accountRepositoryProvider, onboardingRepositoryProvider, resourceProviderProvider, branchProvider, preferencesProvider, dateHelperProvider, resourceProvider2Provider, stateProvider, analyticsTrackerProvider, appUtilsProvider);
  }

  /**
   * Creates the view model from resolved values only and leaves out the four base-class members;
   * code calling it directly must inject those itself, as get() does.
   */
  public static SignOnCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountRepository accountRepository, OnboardingRepository onboardingRepository,
      ResourceProvider resourceProvider, BranchLinkHandler branch, TextCodec preferences,
      DateHelper dateHelper) {
    return new SignOnCodeViewModel(savedStateHandle, accountRepository, onboardingRepository, resourceProvider, branch, preferences, dateHelper);
  }
}
