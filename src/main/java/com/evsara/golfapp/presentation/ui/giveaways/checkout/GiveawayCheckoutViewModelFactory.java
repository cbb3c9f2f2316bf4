/*
 * Builds GiveawayCheckoutViewModel instances on demand for the dependency graph. The factory keeps
 * sixteen providers. get draws twelve of them, including the SavedStateHandle, for the constructor
 * through newInstance, and then feeds the remaining four to the shared base view model's static
 * injection methods. The constructor runs first because the base members are set on the finished
 * instance, so the constructor cannot read them. No dependency is resolved until get is called.
 */
package com.evsara.golfapp.presentation.ui.giveaways.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder;
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState;
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase;
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase;
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase;
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.payment.PaymentSourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import currency.CurrencyFormatter;
import host.HostEntityContextProvider;
import lifecycle.AppLifecycleObserver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GiveawayCheckoutViewModelFactory implements Factory<GiveawayCheckoutViewModel> {
  /**
   * Supplies the GiveawayRepository, the first constructor argument.
   */
  private final javax.inject.Provider<GiveawayRepository> giveawayRepositoryProvider;

  /**
   * Supplies the PaymentSourceRepository, the second constructor argument.
   */
  private final javax.inject.Provider<PaymentSourceRepository> paymentRepositoryProvider;

  /**
   * Supplies the CurrencyFormatter passed third to the constructor.
   */
  private final javax.inject.Provider<CurrencyFormatter> dependencyProvider;

  /**
   * Supplies the FormatYardsPriceUseCase, the fourth constructor argument.
   */
  private final javax.inject.Provider<FormatYardsPriceUseCase> yardsUseCaseProvider;

  /**
   * Supplies the IsCscInputValidUseCase, the fifth constructor argument.
   */
  private final javax.inject.Provider<IsCscInputValidUseCase> paymentMethodsUseCaseProvider;

  /**
   * Supplies the UpdatePaymentMethodsCscUseCase, the sixth constructor argument.
   */
  private final javax.inject.Provider<UpdatePaymentMethodsCscUseCase> paymentDetailsUseCaseProvider;

  /**
   * Supplies the HasSavedCscUseCase, the seventh constructor argument.
   */
  private final javax.inject.Provider<HasSavedCscUseCase> paymentSubmitUseCaseProvider;

  /**
   * Supplies the SelectedAddressHolder, the eighth constructor argument.
   */
  private final javax.inject.Provider<SelectedAddressHolder> addressHelperProvider;

  /**
   * Supplies the HostEntityContextProvider, the ninth constructor argument.
   */
  private final javax.inject.Provider<HostEntityContextProvider> pricingProvider;

  /**
   * Supplies the GiveawayFormState, the tenth constructor argument.
   */
  private final javax.inject.Provider<GiveawayFormState> giveawayUtilsProvider;

  /**
   * Supplies the DateHelper, the eleventh constructor argument.
   */
  private final javax.inject.Provider<DateHelper> utilsProvider;

  /**
   * Supplies the SavedStateHandle, the twelfth and last constructor argument.
   */
  private final javax.inject.Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the ResourceProvider used only for base-class injection, since this constructor takes
   * no ResourceProvider.
   */
  private final javax.inject.Provider<ResourceProvider> commonProvidersProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the AppLifecycleObserver that get hands to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<AppLifecycleObserver> formatterProvider;

  /**
   * Only stores the sixteen providers, so building the factory resolves nothing.
   */
  public GiveawayCheckoutViewModelFactory(
      javax.inject.Provider<GiveawayRepository> giveawayRepositoryProvider,
      javax.inject.Provider<PaymentSourceRepository> paymentRepositoryProvider,
      javax.inject.Provider<CurrencyFormatter> dependencyProvider,
      javax.inject.Provider<FormatYardsPriceUseCase> yardsUseCaseProvider,
      javax.inject.Provider<IsCscInputValidUseCase> paymentMethodsUseCaseProvider,
      javax.inject.Provider<UpdatePaymentMethodsCscUseCase> paymentDetailsUseCaseProvider,
      javax.inject.Provider<HasSavedCscUseCase> paymentSubmitUseCaseProvider,
      javax.inject.Provider<SelectedAddressHolder> addressHelperProvider,
      javax.inject.Provider<HostEntityContextProvider> pricingProvider,
      javax.inject.Provider<GiveawayFormState> giveawayUtilsProvider,
      javax.inject.Provider<DateHelper> utilsProvider, javax.inject.Provider<SavedStateHandle> handleProvider,
      javax.inject.Provider<ResourceProvider> commonProvidersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<AppLifecycleObserver> formatterProvider) {
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.yardsUseCaseProvider = yardsUseCaseProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.paymentDetailsUseCaseProvider = paymentDetailsUseCaseProvider;
    this.paymentSubmitUseCaseProvider = paymentSubmitUseCaseProvider;
    this.addressHelperProvider = addressHelperProvider;
    this.pricingProvider = pricingProvider;
    this.giveawayUtilsProvider = giveawayUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.handleProvider = handleProvider;
    this.commonProvidersProvider = commonProvidersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Forwards its sixteen providers to the constructor in the same order.
   */
  public static GiveawayCheckoutViewModelFactory create(
      javax.inject.Provider<GiveawayRepository> giveawayRepositoryProvider,
      javax.inject.Provider<PaymentSourceRepository> paymentRepositoryProvider,
      javax.inject.Provider<CurrencyFormatter> dependencyProvider,
      javax.inject.Provider<FormatYardsPriceUseCase> yardsUseCaseProvider,
      javax.inject.Provider<IsCscInputValidUseCase> paymentMethodsUseCaseProvider,
      javax.inject.Provider<UpdatePaymentMethodsCscUseCase> paymentDetailsUseCaseProvider,
      javax.inject.Provider<HasSavedCscUseCase> paymentSubmitUseCaseProvider,
      javax.inject.Provider<SelectedAddressHolder> addressHelperProvider,
      javax.inject.Provider<HostEntityContextProvider> pricingProvider,
      javax.inject.Provider<GiveawayFormState> giveawayUtilsProvider,
      javax.inject.Provider<DateHelper> utilsProvider, javax.inject.Provider<SavedStateHandle> handleProvider,
      javax.inject.Provider<ResourceProvider> commonProvidersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<AppLifecycleObserver> formatterProvider) {
    return new GiveawayCheckoutViewModelFactory(giveawayRepositoryProvider, paymentRepositoryProvider, dependencyProvider, yardsUseCaseProvider, paymentMethodsUseCaseProvider, paymentDetailsUseCaseProvider, paymentSubmitUseCaseProvider, addressHelperProvider, pricingProvider, giveawayUtilsProvider, utilsProvider, handleProvider, commonProvidersProvider, appStateProvider, analyticsProvider, formatterProvider);
  }

  /**
   * Builds the view model from twelve plain values with no base members set. A caller using this
   * directly must run the four base injections itself, as get does.
   */
  public static GiveawayCheckoutViewModel newInstance(GiveawayRepository giveawayRepository,
      PaymentSourceRepository paymentRepository, CurrencyFormatter dependency,
      FormatYardsPriceUseCase yardsUseCase, IsCscInputValidUseCase paymentMethodsUseCase,
      UpdatePaymentMethodsCscUseCase paymentDetailsUseCase,
      HasSavedCscUseCase paymentSubmitUseCase, SelectedAddressHolder addressHelper,
      HostEntityContextProvider pricing, GiveawayFormState giveawayUtils, DateHelper utils,
      SavedStateHandle handle) {
    return new GiveawayCheckoutViewModel(giveawayRepository, paymentRepository, dependency, yardsUseCase, paymentMethodsUseCase, paymentDetailsUseCase, paymentSubmitUseCase, addressHelper, pricing, giveawayUtils, utils, handle);
  }

  @Override
  public GiveawayCheckoutViewModel get() {
    // Each of the twelve constructor providers is asked once per get call, in argument order.
    GiveawayCheckoutViewModel instance = newInstance(giveawayRepositoryProvider.get(), paymentRepositoryProvider.get(), dependencyProvider.get(), yardsUseCaseProvider.get(), paymentMethodsUseCaseProvider.get(), paymentDetailsUseCaseProvider.get(), paymentSubmitUseCaseProvider.get(), addressHelperProvider.get(), pricingProvider.get(), giveawayUtilsProvider.get(), utilsProvider.get(), handleProvider.get());
    // Field injection of the shared base view model's dependencies
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, commonProvidersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, formatterProvider.get());
    // Returned only after all four base members have been injected.
    return instance;
  }
}
