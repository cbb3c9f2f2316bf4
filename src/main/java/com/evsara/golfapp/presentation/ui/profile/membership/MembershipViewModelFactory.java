/*
 * Builds a MembershipViewModel in two phases. First the constructor receives an account repository
 * and a date helper. Then four members the view model inherits from the shared base class
 * (resource provider, app state handler, analytics tracker and lifecycle observer) are set through
 * BaseSharedViewModelMembersInjector. No Provider is asked for a value until get() runs, so each
 * call resolves its dependencies afresh according to how they are bound. The static
 * newMembershipViewModel performs only the constructor phase and leaves the four inherited members
 * unset.
 */
package com.evsara.golfapp.presentation.ui.profile.membership;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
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
public final class MembershipViewModelFactory implements Factory<MembershipViewModel> {
  /**
   * Providers are stored instead of resolved values, so resolution happens on each get() call
   * rather than when the factory is created.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DateHelper> utilsProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  public MembershipViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DateHelper> utilsProvider, Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MembershipViewModel get() {
    // Constructor injection comes first because the member setters need an existing instance, and
    // the instance is returned only after all four setters have run.
    MembershipViewModel instance = newMembershipViewModel(accountRepositoryProvider.get(), utilsProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from sessionProvider is passed to injectAppLifecycleObserver, so it fills
    // the base class's lifecycle observer member.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; none of the six providers is queried until get().
   */
  public static MembershipViewModelFactory newInstance(Provider<AccountRepository> accountRepositoryProvider,
      Provider<DateHelper> utilsProvider, Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    return new MembershipViewModelFactory(accountRepositoryProvider, utilsProvider, providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Returns a view model with only its constructor arguments set, so callers must still apply the
   * four base-class members before use.
   */
  public static MembershipViewModel newMembershipViewModel(AccountRepository accountRepository,
      DateHelper utils) {
    return new MembershipViewModel(accountRepository, utils);
  }
}
