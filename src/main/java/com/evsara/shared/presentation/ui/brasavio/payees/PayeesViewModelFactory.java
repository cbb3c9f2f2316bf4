/*
 * Builds a BaseSearchPayeesViewModel each time get() runs. Three providers supply constructor
 * arguments through newInstance, and four more supply the shared view-model members that
 * BaseSharedViewModelMembersInjector then sets on the new object. Providers are stored at
 * construction and queried only inside get(), so nothing is resolved until an instance is asked
 * for. create wraps the constructor, and newInstance builds the object from plain values without
 * providers.
 */
package com.evsara.shared.presentation.ui.brasavio.payees;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider;
import currency.ValidateInputFieldUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayeesViewModelFactory implements Factory<BaseSearchPayeesViewModel> {
  private final Provider<PayeeSearchProvider> searchUseCase;

  private final Provider<ValidateInputFieldUseCase> payeeSource;

  /**
   * Feeds the third constructor argument. It has the same type as providerScope, so swapping the
   * two in get() or in a constructor call would still compile while sending each ResourceProvider
   * to the other slot.
   */
  private final Provider<ResourceProvider> dependencies;

  private final Provider<ResourceProvider> providerScope;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionStore;

  public PayeesViewModelFactory(Provider<PayeeSearchProvider> searchUseCase,
      Provider<ValidateInputFieldUseCase> payeeSource, Provider<ResourceProvider> dependencies,
      Provider<ResourceProvider> providerScope, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionStore) {
    this.searchUseCase = searchUseCase;
    this.payeeSource = payeeSource;
    this.dependencies = dependencies;
    this.providerScope = providerScope;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionStore = sessionStore;
  }

  @Override
  public BaseSearchPayeesViewModel get() {
    // Java evaluates arguments left to right, so searchUseCase, payeeSource and dependencies are
    // queried in that order, before any member provider. Construction has to finish first because
    // every injector call below needs the instance.
    BaseSearchPayeesViewModel instance = newInstance(searchUseCase.get(), payeeSource.get(), dependencies.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providerScope.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from sessionStore fills the app lifecycle observer slot. If any injector
    // call throws, the partly injected instance is not returned.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStore.get());
    return instance;
  }

  public static PayeesViewModelFactory create(Provider<PayeeSearchProvider> searchUseCase,
      Provider<ValidateInputFieldUseCase> payeeSource, Provider<ResourceProvider> dependencies,
      Provider<ResourceProvider> providerScope, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionStore) {
    return new PayeesViewModelFactory(searchUseCase, payeeSource, dependencies, providerScope, appState, analytics, sessionStore);
  }

  public static BaseSearchPayeesViewModel newInstance(PayeeSearchProvider searchUseCase,
      ValidateInputFieldUseCase payeeSource, ResourceProvider dependencies) {
    return new BaseSearchPayeesViewModel(searchUseCase, payeeSource, dependencies);
  }
}
