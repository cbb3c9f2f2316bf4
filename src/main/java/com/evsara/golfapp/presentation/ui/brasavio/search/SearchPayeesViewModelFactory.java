/*
 * Builds SearchPayeesViewModel for Dagger by constructing it with a PayeeSearchProvider, a
 * ValidateInputFieldUseCase and a ResourceProvider. It then sets four base-class members through
 * BaseSharedViewModelMembersInjector. Each dependency is held as a Provider and read again on
 * every get() call. create() builds the factory itself, and newInstance() performs construction
 * alone.
 */
package com.evsara.golfapp.presentation.ui.brasavio.search;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider;

import app.timing.ElapsedTimer;

import currency.ValidateInputFieldUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPayeesViewModelFactory implements Factory<SearchPayeesViewModel> {
  private final Provider<PayeeSearchProvider> searchPayeesUseCase;

  private final Provider<ValidateInputFieldUseCase> payeeRepository;

  /**
   * Two ResourceProvider providers are kept apart. This one feeds the constructor argument, while
   * secondaryResourceProvider feeds the base-class member, so the view model can hold two
   * different ResourceProvider values if their bindings differ.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ResourceProvider> secondaryResourceProvider;

  private final Provider<AppStateHandler> appStateHolder;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> logger;

  public SearchPayeesViewModelFactory(Provider<PayeeSearchProvider> searchPayeesUseCase,
      Provider<ValidateInputFieldUseCase> payeeRepository,
      Provider<ResourceProvider> resourceProvider,
      Provider<ResourceProvider> secondaryResourceProvider,
      Provider<AppStateHandler> appStateHolder, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> logger) {
    this.searchPayeesUseCase = searchPayeesUseCase;
    this.payeeRepository = payeeRepository;
    this.resourceProvider = resourceProvider;
    this.secondaryResourceProvider = secondaryResourceProvider;
    this.appStateHolder = appStateHolder;
    this.analyticsTracker = analyticsTracker;
    this.logger = logger;
  }

  @Override
  public SearchPayeesViewModel get() {
    // Construction comes first, so the constructor sees only these three arguments; the base
    // members set below are not yet in place while it runs.
    SearchPayeesViewModel instance = newInstance(searchPayeesUseCase.get(), payeeRepository.get(), resourceProvider.get());
    // This line uses the secondary provider, not the one passed to the constructor; swapping the
    // two would change which ResourceProvider the base class receives.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, secondaryResourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHolder.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, logger.get());
    return instance;
  }

  public static SearchPayeesViewModelFactory create(
      Provider<PayeeSearchProvider> searchPayeesUseCase,
      Provider<ValidateInputFieldUseCase> payeeRepository,
      Provider<ResourceProvider> resourceProvider,
      Provider<ResourceProvider> secondaryResourceProvider,
      Provider<AppStateHandler> appStateHolder, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> logger) {
    // The argument order must match the constructor exactly, because both ResourceProvider
    // parameters share one type and a swap would still compile.
    return new SearchPayeesViewModelFactory(searchPayeesUseCase, payeeRepository, resourceProvider, secondaryResourceProvider, appStateHolder, analyticsTracker, logger);
  }

  public static SearchPayeesViewModel newInstance(PayeeSearchProvider searchPayeesUseCase,
      ValidateInputFieldUseCase payeeRepository, ResourceProvider resourceProvider) {
    return new SearchPayeesViewModel(searchPayeesUseCase, payeeRepository, resourceProvider);
  }
}
