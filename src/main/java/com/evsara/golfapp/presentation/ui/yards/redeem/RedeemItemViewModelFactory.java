/*
 * Builds RedeemItemViewModel for Dagger in two stages: get() first constructs it from eleven
 * collaborators, namely the facility, yards, BrasaVio and payment-source repositories plus seven
 * yards and payment use cases, then sets four base-class members through
 * BaseSharedViewModelMembersInjector. Each dependency is held as its own Provider in a final
 * field, and get() asks every provider for a value on each call, so the providers' own bindings
 * decide whether instances are shared. create() and newInstance() let other Dagger code build the
 * factory or the bare ViewModel without going through get().
 */
package com.evsara.golfapp.presentation.ui.yards.redeem;

import app.timing.ElapsedTimer;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase;
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase;
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase;
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase;
import com.evsara.shared.presentation.usecase.yards.GetPaymentMethodsUseCase;
import com.evsara.shared.presentation.usecase.yards.GetYardsRedemptionCostEntriesUseCase;
import com.evsara.shared.presentation.usecase.yards.GetYardsStoreRedeemItemsUseCase;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemItemViewModelFactory implements Factory<RedeemItemViewModel> {
  /**
   * First of eleven providers whose values go, in declaration order, to the RedeemItemViewModel
   * constructor.
   */
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<YardRepository> yardsRepositoryProvider;

  private final Provider<BrasaVioRepository> brasaVioRepositoryProvider;

  private final Provider<PaymentSourceRepository> paymentRepositoryProvider;

  /**
   * Supplies the FormatYardsPriceUseCase, the fifth constructor argument.
   */
  private final Provider<FormatYardsPriceUseCase> redeemVoucherUseCaseProvider;

  /**
   * Supplies the GetPaymentMethodsUseCase, the sixth constructor argument.
   */
  private final Provider<GetPaymentMethodsUseCase> yardsLookupUseCaseProvider;

  /**
   * Supplies the GetYardsStoreRedeemItemsUseCase, the seventh constructor argument.
   */
  private final Provider<GetYardsStoreRedeemItemsUseCase> yardsCashUseCaseProvider;

  /**
   * Supplies the GetYardsRedemptionCostEntriesUseCase, the eighth constructor argument.
   */
  private final Provider<GetYardsRedemptionCostEntriesUseCase> yardsBalanceUseCaseProvider;

  /**
   * Supplies the IsCscInputValidUseCase, the ninth constructor argument.
   */
  private final Provider<IsCscInputValidUseCase> paymentProcessUseCaseProvider;

  /**
   * Supplies the UpdatePaymentMethodsCscUseCase, the tenth constructor argument.
   */
  private final Provider<UpdatePaymentMethodsCscUseCase> paymentMethodUseCaseProvider;

  /**
   * Supplies the HasSavedCscUseCase, the eleventh and last constructor argument.
   */
  private final Provider<HasSavedCscUseCase> paymentCardUseCaseProvider;

  /**
   * This and the next three providers are used only for member injection after construction.
   */
  private final Provider<ResourceProvider> dependenciesProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> settingsProvider;

  public RedeemItemViewModelFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<PaymentSourceRepository> paymentRepositoryProvider,
      Provider<FormatYardsPriceUseCase> redeemVoucherUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> yardsLookupUseCaseProvider,
      Provider<GetYardsStoreRedeemItemsUseCase> yardsCashUseCaseProvider,
      Provider<GetYardsRedemptionCostEntriesUseCase> yardsBalanceUseCaseProvider,
      Provider<IsCscInputValidUseCase> paymentProcessUseCaseProvider,
      Provider<UpdatePaymentMethodsCscUseCase> paymentMethodUseCaseProvider,
      Provider<HasSavedCscUseCase> paymentCardUseCaseProvider,
      Provider<ResourceProvider> dependenciesProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    // Only stores providers; nothing is resolved until get(), so building the factory creates no
    // repository or use case.
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.brasaVioRepositoryProvider = brasaVioRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.redeemVoucherUseCaseProvider = redeemVoucherUseCaseProvider;
    this.yardsLookupUseCaseProvider = yardsLookupUseCaseProvider;
    this.yardsCashUseCaseProvider = yardsCashUseCaseProvider;
    this.yardsBalanceUseCaseProvider = yardsBalanceUseCaseProvider;
    this.paymentProcessUseCaseProvider = paymentProcessUseCaseProvider;
    this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
    this.paymentCardUseCaseProvider = paymentCardUseCaseProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RedeemItemViewModel get() {
    // Argument order follows the constructor's parameter list; since every parameter has a
    // distinct type, a swapped pair fails to compile rather than mis-wiring at runtime.
    RedeemItemViewModel instance = newInstance(facilityRepositoryProvider.get(), yardsRepositoryProvider.get(), brasaVioRepositoryProvider.get(), paymentRepositoryProvider.get(), redeemVoucherUseCaseProvider.get(), yardsLookupUseCaseProvider.get(), yardsCashUseCaseProvider.get(), yardsBalanceUseCaseProvider.get(), paymentProcessUseCaseProvider.get(), paymentMethodUseCaseProvider.get(), paymentCardUseCaseProvider.get());
    // Runs after the constructor returns, so the four base-class members are still unset while
    // RedeemItemViewModel's constructor executes and must not be relied on there.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, dependenciesProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor: eleven for
   * construction, then four for member injection.
   */
  public static RedeemItemViewModelFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<PaymentSourceRepository> paymentRepositoryProvider,
      Provider<FormatYardsPriceUseCase> redeemVoucherUseCaseProvider,
      Provider<GetPaymentMethodsUseCase> yardsLookupUseCaseProvider,
      Provider<GetYardsStoreRedeemItemsUseCase> yardsCashUseCaseProvider,
      Provider<GetYardsRedemptionCostEntriesUseCase> yardsBalanceUseCaseProvider,
      Provider<IsCscInputValidUseCase> paymentProcessUseCaseProvider,
      Provider<UpdatePaymentMethodsCscUseCase> paymentMethodUseCaseProvider,
      Provider<HasSavedCscUseCase> paymentCardUseCaseProvider,
      Provider<ResourceProvider> dependenciesProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    return new RedeemItemViewModelFactory(facilityRepositoryProvider, yardsRepositoryProvider, brasaVioRepositoryProvider, paymentRepositoryProvider, redeemVoucherUseCaseProvider, yardsLookupUseCaseProvider, yardsCashUseCaseProvider, yardsBalanceUseCaseProvider, paymentProcessUseCaseProvider, paymentMethodUseCaseProvider, paymentCardUseCaseProvider, dependenciesProvider, appStateProvider, analyticsProvider, settingsProvider);
  }

  /**
   * Constructs the ViewModel from dependencies that are already resolved and does no member
   * injection; a caller using it directly must apply RedeemItemViewModelMembersInjector or the
   * four setters itself.
   */
  public static RedeemItemViewModel newInstance(FacilityRepository facilityRepositoryProvider,
      YardRepository yardsRepositoryProvider, BrasaVioRepository brasaVioRepositoryProvider,
      PaymentSourceRepository paymentRepositoryProvider,
      FormatYardsPriceUseCase redeemVoucherUseCaseProvider,
      GetPaymentMethodsUseCase yardsLookupUseCaseProvider,
      GetYardsStoreRedeemItemsUseCase yardsCashUseCaseProvider,
      GetYardsRedemptionCostEntriesUseCase yardsBalanceUseCaseProvider,
      IsCscInputValidUseCase paymentProcessUseCaseProvider,
      UpdatePaymentMethodsCscUseCase paymentMethodUseCaseProvider,
      HasSavedCscUseCase paymentCardUseCaseProvider) {
    return new RedeemItemViewModel(facilityRepositoryProvider, yardsRepositoryProvider, brasaVioRepositoryProvider, paymentRepositoryProvider, redeemVoucherUseCaseProvider, yardsLookupUseCaseProvider, yardsCashUseCaseProvider, yardsBalanceUseCaseProvider, paymentProcessUseCaseProvider, paymentMethodUseCaseProvider, paymentCardUseCaseProvider);
  }
}
