/*
 * Builds SendBrasaVioViewModel objects for Dagger from twelve providers. The first eight supply
 * constructor arguments and the last four supply fields of the shared base view model. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs.
 * get() then calls each provider once, builds the object through the static newInstance, and hands
 * it to BaseSharedViewModelMembersInjector for the four base fields before returning it.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send;

import androidx.lifecycle.SavedStateHandle;

import app.brasavio.ParseBrasaVioAmountUseCase;
import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.search.GetSearchCustomerUseCase;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import currency.CurrencyFormatter;
import currency.ProcessInputAmountUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a fresh SendBrasaVioViewModel on every get(); no scope is declared, so nothing is cached
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendBrasaVioViewModelFactory implements Factory<SendBrasaVioViewModel> {
  /**
   * Field names do not match their types (for example brasaVioUseCaseProvider supplies a
   * CurrencyFormatter); the type and position decide what is passed, not the name.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each of the eight fields from here through loggerProvider feeds one constructor argument, in
   * the same order as newInstance's parameters.
   */
  private final Provider<BrasaVioRepository> brasaVioRepositoryProvider;

  private final Provider<BuddyRepository> buddyRepositoryProvider;

  /**
   * Passed fourth to the view model constructor, as its CurrencyFormatter argument.
   */
  private final Provider<CurrencyFormatter> brasaVioUseCaseProvider;

  private final Provider<ProcessInputAmountUseCase> courseUseCaseProvider;

  private final Provider<ParseBrasaVioAmountUseCase> cashUseCaseProvider;

  private final Provider<GetSearchCustomerUseCase> buddySearchUseCaseProvider;

  /**
   * Supplies the DistanceFormatter, which is the last constructor argument.
   */
  private final Provider<DistanceFormatter> loggerProvider;

  /**
   * This field and the next three feed only the base view model fields set after construction, not
   * the constructor.
   */
  private final Provider<ResourceProvider> contextProviderProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that get() writes into the base class's app lifecycle observer slot.
   */
  private final Provider<ElapsedTimer> preferencesProvider;

  /**
   * Only stores the providers; no provider is called here, so a missing binding or a failing
   * provider shows up at get(), not at construction.
   */
  public SendBrasaVioViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<CurrencyFormatter> brasaVioUseCaseProvider,
      Provider<ProcessInputAmountUseCase> courseUseCaseProvider,
      Provider<ParseBrasaVioAmountUseCase> cashUseCaseProvider,
      Provider<GetSearchCustomerUseCase> buddySearchUseCaseProvider,
      Provider<DistanceFormatter> loggerProvider,
      Provider<ResourceProvider> contextProviderProvider,
      Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> preferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brasaVioRepositoryProvider = brasaVioRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.brasaVioUseCaseProvider = brasaVioUseCaseProvider;
    this.courseUseCaseProvider = courseUseCaseProvider;
    this.cashUseCaseProvider = cashUseCaseProvider;
    this.buddySearchUseCaseProvider = buddySearchUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.contextProviderProvider = contextProviderProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SendBrasaVioViewModel get() {
    // Each constructor-side provider is called exactly once per get(), left to right, so a
    // provider that hands out new objects gives each view model its own instance.
    SendBrasaVioViewModel instance = newInstance(savedStateHandleProvider.get(), brasaVioRepositoryProvider.get(), buddyRepositoryProvider.get(), brasaVioUseCaseProvider.get(), courseUseCaseProvider.get(), cashUseCaseProvider.get(), buddySearchUseCaseProvider.get(), loggerProvider.get());
    // Members of the shared base view model are injected after construction.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, contextProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from preferencesProvider goes into the app lifecycle observer slot of the
    // base class.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferencesProvider.get());
    // The instance is returned only after all four base fields are set. If a provider throws
    // partway, get() does not return, and the partly injected object is dropped.
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory on each call; it caches nothing
   * between calls.
   */
  public static SendBrasaVioViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<CurrencyFormatter> brasaVioUseCaseProvider,
      Provider<ProcessInputAmountUseCase> courseUseCaseProvider,
      Provider<ParseBrasaVioAmountUseCase> cashUseCaseProvider,
      Provider<GetSearchCustomerUseCase> buddySearchUseCaseProvider,
      Provider<DistanceFormatter> loggerProvider,
      Provider<ResourceProvider> contextProviderProvider,
      Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> preferencesProvider) {
    return new SendBrasaVioViewModelFactory(savedStateHandleProvider, brasaVioRepositoryProvider, buddyRepositoryProvider, brasaVioUseCaseProvider, courseUseCaseProvider, cashUseCaseProvider, buddySearchUseCaseProvider, loggerProvider, contextProviderProvider, appStateProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Builds the view model from values that are already resolved. It leaves the four base fields
   * unset; get() or SendBrasaVioViewModelMembersInjector fills them.
   */
  public static SendBrasaVioViewModel newInstance(SavedStateHandle savedStateHandle,
      BrasaVioRepository brasaVioRepository, BuddyRepository buddyRepository,
      CurrencyFormatter brasaVioUseCase, ProcessInputAmountUseCase courseUseCase,
      ParseBrasaVioAmountUseCase cashUseCase, GetSearchCustomerUseCase buddySearchUseCase,
      DistanceFormatter logger) {
    return new SendBrasaVioViewModel(savedStateHandle, brasaVioRepository, buddyRepository, brasaVioUseCase, courseUseCase, cashUseCase, buddySearchUseCase, logger);
  }
}
