/*
 * Builds DeliveryAddressViewModel instances on demand for the dependency graph. The factory holds
 * one provider per dependency, and get asks each provider for a value. Four values go to the
 * constructor through newInstance, and the other four go to the shared base view model's static
 * injection methods. Construction has to come first, because those injections write into an
 * instance that already exists. As a result, the constructor cannot see any of the base members.
 */
package com.evsara.golfapp.presentation.ui.giveaways.address;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import currency.ValidateInputFieldUseCase;
import app.timing.ElapsedTimer;

/**
 * Only providers are stored, so nothing is resolved until get runs, and every get call asks all
 * eight providers again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryAddressViewModelFactory implements Factory<DeliveryAddressViewModel> {
  /**
   * Supplies the AccountRepository, the first constructor argument.
   */
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Supplies the SelectedAddressHolder, the second constructor argument.
   */
  private final javax.inject.Provider<SelectedAddressHolder> addressHelperProvider;

  /**
   * Supplies the ValidateInputFieldUseCase, the third constructor argument.
   */
  private final javax.inject.Provider<ValidateInputFieldUseCase> validateInputFieldUseCaseProvider;

  /**
   * Supplies the ResourceProvider passed to the constructor. The separate provider below, of the
   * same type, feeds the base-class injection instead, so the two values come from different
   * providers.
   */
  private final javax.inject.Provider<ResourceProvider> commonProvidersProvider;

  /**
   * Supplies the ResourceProvider given to injectResourceProvider after construction, not the one
   * passed to the constructor.
   */
  private final javax.inject.Provider<ResourceProvider> secondaryProvidersProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that get hands to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<ElapsedTimer> savedStateProvider;

  /**
   * Only stores the providers and calls none of them.
   */
  public DeliveryAddressViewModelFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SelectedAddressHolder> addressHelperProvider,
      javax.inject.Provider<ValidateInputFieldUseCase> validateInputFieldUseCaseProvider,
      javax.inject.Provider<ResourceProvider> commonProvidersProvider,
      javax.inject.Provider<ResourceProvider> secondaryProvidersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> savedStateProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.addressHelperProvider = addressHelperProvider;
    this.validateInputFieldUseCaseProvider = validateInputFieldUseCaseProvider;
    this.commonProvidersProvider = commonProvidersProvider;
    this.secondaryProvidersProvider = secondaryProvidersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  /**
   * Static entry point that forwards its eight providers to the constructor in the same order.
   */
  public static DeliveryAddressViewModelFactory create(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<SelectedAddressHolder> addressHelperProvider,
      javax.inject.Provider<ValidateInputFieldUseCase> validateInputFieldUseCaseProvider,
      javax.inject.Provider<ResourceProvider> commonProvidersProvider,
      javax.inject.Provider<ResourceProvider> secondaryProvidersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> savedStateProvider) {
    return new DeliveryAddressViewModelFactory(accountRepositoryProvider, addressHelperProvider, validateInputFieldUseCaseProvider, commonProvidersProvider, secondaryProvidersProvider, appStateProvider, analyticsProvider, savedStateProvider);
  }

  /**
   * Builds the view model from plain values with no base members set. A caller using this directly
   * must run the four base injections itself, as get does.
   */
  public static DeliveryAddressViewModel newInstance(AccountRepository accountRepository,
      SelectedAddressHolder addressHelper, ValidateInputFieldUseCase validateInputFieldUseCase,
      ResourceProvider resourceProvider) {
    return new DeliveryAddressViewModel(accountRepository, addressHelper, validateInputFieldUseCase, resourceProvider);
  }

  @Override
  public DeliveryAddressViewModel get() {
    // Each constructor provider is asked once per get call, in argument order.
    DeliveryAddressViewModel instance = newInstance(accountRepositoryProvider.get(), addressHelperProvider.get(), validateInputFieldUseCaseProvider.get(), commonProvidersProvider.get());
    // Field injection of the shared base view model's dependencies
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, secondaryProvidersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, savedStateProvider.get());
    // Returned only after all four base members have been injected.
    return instance;
  }
}
