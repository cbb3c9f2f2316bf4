/*
 * Builds a ChangePasswordViewModel in two phases. The constructor receives an input-validation use
 * case and an account repository. Then four members inherited from the shared base view model
 * (resource provider, app state handler, analytics tracker and lifecycle observer) are set through
 * BaseSharedViewModelMembersInjector. Each Provider is queried only inside get(), so each call
 * resolves its dependencies afresh according to how they are bound. The static
 * newChangePasswordViewModel covers only the constructor phase.
 */
package com.evsara.golfapp.presentation.ui.profile.password;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;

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
public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  /**
   * Despite its name, this provider yields a ValidateInputFieldUseCase, which becomes the view
   * model's first constructor argument.
   */
  private final Provider<ValidateInputFieldUseCase> passwordServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  public ChangePasswordViewModelFactory(Provider<ValidateInputFieldUseCase> passwordServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    this.passwordServiceProvider = passwordServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Argument order matters: the validation use case comes first and the account repository
    // second, matching ChangePasswordViewModel's constructor.
    ChangePasswordViewModel instance = newChangePasswordViewModel(passwordServiceProvider.get(), accountRepositoryProvider.get());
    // The member setters run only after construction, because they need the instance, and the
    // instance is returned only once all four have run.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from sessionProvider fills the base class's lifecycle observer member.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; none of the six providers is resolved until get() runs.
   */
  public static ChangePasswordViewModelFactory newInstance(
      Provider<ValidateInputFieldUseCase> passwordServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new ChangePasswordViewModelFactory(passwordServiceProvider, accountRepositoryProvider, providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Skips the four base-class members, so a view model built here needs
   * ChangePasswordViewModelMembersInjector or the equivalent setters before use.
   */
  public static ChangePasswordViewModel newChangePasswordViewModel(
      ValidateInputFieldUseCase passwordService, AccountRepository accountRepository) {
    return new ChangePasswordViewModel(passwordService, accountRepository);
  }
}
