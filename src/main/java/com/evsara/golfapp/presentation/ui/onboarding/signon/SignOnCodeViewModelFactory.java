package com.evsara.golfapp.presentation.ui.onboarding.signon;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

import app.timing.ElapsedTimer;

/**
 * Builds SignOnCodeViewModel from eleven providers. Every get resolves all providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignOnCodeViewModelFactory implements Factory<SignOnCodeViewModel> {
  /**
   * Provider for the saved state handle, passed first to the constructor.
   */
  private final c_2<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  private final c_2<AccountRepository> accountRepositoryProvider;

  private final c_2<OnboardingRepository> onboardingRepositoryProvider;

  private final c_2<ResourceProvider> resourceProviderProvider;

  private final c_2<BranchLinkHandler> branchProvider;

  private final c_2<TextCodec> preferencesProvider;

  private final c_2<DateHelper> dateHelperProvider;

  /**
   * Second ResourceProvider provider, used only for member injection and separate from
   * resourceProviderProvider.
   */
  private final c_2<ResourceProvider> resourceProvider2Provider;

  private final c_2<AppStateHandler> stateProvider;

  private final c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final c_2<ElapsedTimer> appUtilsProvider;

  /**
   * Two parameters share the ResourceProvider type, so a swapped order still compiles. Keep the
   * order aligned with create and newInstance.
   */
  public SignOnCodeViewModelFactory(
      c_2<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider,
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<OnboardingRepository> onboardingRepositoryProvider,
      c_2<ResourceProvider> resourceProviderProvider,
      c_2<BranchLinkHandler> branchProvider, c_2<TextCodec> preferencesProvider,
      c_2<DateHelper> dateHelperProvider, c_2<ResourceProvider> resourceProvider2Provider,
      c_2<AppStateHandler> stateProvider, c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> appUtilsProvider) {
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
    // The first seven providers feed the constructor in the declared order. The instance must
    // exist before members can be injected.
    SignOnCodeViewModel instance = newInstance(savedStateHandleProvider.get(), accountRepositoryProvider.get(), onboardingRepositoryProvider.get(), resourceProviderProvider.get(), branchProvider.get(), preferencesProvider.get(), dateHelperProvider.get());
    // Member injection runs after the constructor, so the constructor must not use these fields.
    ViewModelMembersInjector.injectResourceProvider(instance, resourceProvider2Provider.get());
    ViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    ViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The ElapsedTimer fills the app lifecycle observer member.
    ViewModelMembersInjector.injectAppLifecycleObserver(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with the same parameter order.
   */
  public static SignOnCodeViewModelFactory create(
      c_2<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider,
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<OnboardingRepository> onboardingRepositoryProvider,
      c_2<ResourceProvider> resourceProviderProvider,
      c_2<BranchLinkHandler> branchProvider, c_2<TextCodec> preferencesProvider,
      c_2<DateHelper> dateHelperProvider, c_2<ResourceProvider> resourceProvider2Provider,
      c_2<AppStateHandler> stateProvider, c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> appUtilsProvider) {
    return new SignOnCodeViewModelFactory(savedStateHandleProvider, accountRepositoryProvider, onboardingRepositoryProvider, resourceProviderProvider, branchProvider, preferencesProvider, dateHelperProvider, resourceProvider2Provider, stateProvider, analyticsTrackerProvider, appUtilsProvider);
  }

  /**
   * Constructor arguments only. The result has no injected members until an injector runs.
   */
  public static SignOnCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountRepository accountRepository, OnboardingRepository onboardingRepository,
      ResourceProvider resourceProvider, BranchLinkHandler branch, TextCodec preferences,
      DateHelper dateHelper) {
    return new SignOnCodeViewModel(savedStateHandle, accountRepository, onboardingRepository, resourceProvider, branch, preferences, dateHelper);
  }
}
