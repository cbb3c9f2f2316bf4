/*
 * Builds MidaZoCheckoutViewModel for Dagger from twenty-two providers held in fields. Each get()
 * reads every provider once and hands eighteen of the values to provideMidaZoCheckoutViewModel,
 * which calls the view model constructor. It then sets four base class members through
 * BaseSharedViewModelMembersInjector. Because the constructor runs with new on every get(), each
 * call returns a distinct view model. create only forwards its providers to the constructor, and
 * the factory keeps no state beyond those providers.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingCostViewDataMapper;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder;
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore;
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase;
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase;
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase;
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for MidaZoCheckoutViewModel. The first eighteen providers feed the constructor
 * and the last four feed members injected afterwards into the BaseSharedViewModel fields, so the
 * field order must match both call sites.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MidaZoCheckoutViewModel_Factory implements Factory<MidaZoCheckoutViewModel> {
  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<BrasaVioRepository> brasaVioRepositoryProvider;

  /**
   * Holds the PaymentSourceRepository, passed third to the constructor under the name
   * paymentRepository.
   */
  private final Provider<PaymentSourceRepository> paymentRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BuddyRepository> buddyRepositoryProvider;

  private final Provider<YardRepository> yardsRepositoryProvider;

  /**
   * Holds a ReservationPlayersProvider, the seventh constructor argument, named
   * reservationProvider there.
   */
  private final Provider<ReservationPlayersProvider> reservationProvider;

  /**
   * Holds a currency.CurrencyFormatter; get() passes it as the eighth constructor argument, bound
   * to the parameter named checkoutRepository.
   */
  private final Provider<currency.CurrencyFormatter> checkoutRepositoryProvider;

  /**
   * Holds GetFormattedYardsAmountByTypeUseCase, the ninth constructor argument.
   */
  private final Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider;

  /**
   * This provider and the two after it feed the three CSC use cases as the tenth, eleventh and
   * twelfth constructor arguments, in the order input validation, payment method update, saved CSC
   * check.
   */
  private final Provider<IsCscInputValidUseCase> paymentUseCaseProvider;

  private final Provider<UpdatePaymentMethodsCscUseCase> paymentSubmitUseCaseProvider;

  private final Provider<HasSavedCscUseCase> paymentValidationUseCaseProvider;

  private final Provider<BookingCostViewDataMapper> bookingDetailsMapperProvider;

  /**
   * From here to midaZoFormatterProvider the fields hold BookingShareTextBuilder, DateHelper,
   * DistanceFormatter and PropertyStore, in that order, passed as the fourteenth to seventeenth
   * constructor arguments.
   */
  private final Provider<BookingShareTextBuilder> midaZoUtilsProvider;

  private final Provider<DateHelper> sharedUtilsProvider;

  private final Provider<DistanceFormatter> commonHelperProvider;

  private final Provider<PropertyStore> midaZoFormatterProvider;

  /**
   * The last of the eighteen constructor providers; every field after it is used only for member
   * injection in get().
   */
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  /**
   * The names of this provider and of the three after it do not match their types; they are passed
   * by position, so keep the order ResourceProvider, AppStateHandler, AnalyticsTracker, ElapsedTimer.
   */
  private final Provider<ResourceProvider> contextProvider;

  private final Provider<AppStateHandler> appStateHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies an app.timing.ElapsedTimer that get() hands to injectAppLifecycleObserver as the
   * final member injection.
   */
  private final Provider<app.timing.ElapsedTimer> sessionManagerProvider;

  /**
   * Only stores the providers; none is queried here, so building the factory creates no dependency
   * and cannot fail on one. Each argument is assigned to the field of the same name.
   */
  public MidaZoCheckoutViewModel_Factory(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<PaymentSourceRepository> paymentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<ReservationPlayersProvider> reservationProvider,
      Provider<currency.CurrencyFormatter> checkoutRepositoryProvider,
      Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider,
      Provider<IsCscInputValidUseCase> paymentUseCaseProvider,
      Provider<UpdatePaymentMethodsCscUseCase> paymentSubmitUseCaseProvider,
      Provider<HasSavedCscUseCase> paymentValidationUseCaseProvider,
      Provider<BookingCostViewDataMapper> bookingDetailsMapperProvider,
      Provider<BookingShareTextBuilder> midaZoUtilsProvider,
      Provider<DateHelper> sharedUtilsProvider, Provider<DistanceFormatter> commonHelperProvider,
      Provider<PropertyStore> midaZoFormatterProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ResourceProvider> contextProvider, Provider<AppStateHandler> appStateHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<app.timing.ElapsedTimer> sessionManagerProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.brasaVioRepositoryProvider = brasaVioRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.reservationProvider = reservationProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.yardsUseCaseProvider = yardsUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.paymentSubmitUseCaseProvider = paymentSubmitUseCaseProvider;
    this.paymentValidationUseCaseProvider = paymentValidationUseCaseProvider;
    this.bookingDetailsMapperProvider = bookingDetailsMapperProvider;
    this.midaZoUtilsProvider = midaZoUtilsProvider;
    this.sharedUtilsProvider = sharedUtilsProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.midaZoFormatterProvider = midaZoFormatterProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.contextProvider = contextProvider;
    this.appStateHolderProvider = appStateHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Construction comes first and member injection second, so anything the constructor runs happens
   * before this factory sets the resource provider, app state handler, analytics tracker and
   * ElapsedTimer. If any provider's get throws, the exception propagates and no view model is
   * returned, even if one was already constructed.
   */
  @Override
  public MidaZoCheckoutViewModel get() {
    // Java evaluates these arguments left to right, so the eighteen providers are queried in field
    // order before the constructor is entered; if an earlier one throws, the later ones are never
    // queried.
    MidaZoCheckoutViewModel instance = provideMidaZoCheckoutViewModel(reservationRepositoryProvider.get(), brasaVioRepositoryProvider.get(), paymentRepositoryProvider.get(), accountRepositoryProvider.get(), buddyRepositoryProvider.get(), yardsRepositoryProvider.get(), reservationProvider.get(), checkoutRepositoryProvider.get(), yardsUseCaseProvider.get(), paymentUseCaseProvider.get(), paymentSubmitUseCaseProvider.get(), paymentValidationUseCaseProvider.get(), bookingDetailsMapperProvider.get(), midaZoUtilsProvider.get(), sharedUtilsProvider.get(), commonHelperProvider.get(), midaZoFormatterProvider.get(), facilityRepositoryProvider.get());
    // These four injections repeat MidaZoCheckoutViewModel_MembersInjector.a and must stay in
    // step with it, so both paths leave the base class in the same state.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, contextProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHolderProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The ElapsedTimer from sessionManagerProvider goes into the app lifecycle observer slot, the
    // last of the four base class members.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManagerProvider.get());
    // Reached only after all four injections succeed, so a view model returned here has had both
    // its constructor arguments and its base class members supplied.
    return instance;
  }

  /**
   * Forwards the twenty-two providers unchanged and in the same order to the constructor. Every
   * provider type in the list is different, so swapping two arguments here fails to compile rather
   * than wiring the wrong dependency.
   */
  public static MidaZoCheckoutViewModel_Factory create(
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      Provider<PaymentSourceRepository> paymentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<ReservationPlayersProvider> reservationProvider,
      Provider<currency.CurrencyFormatter> checkoutRepositoryProvider,
      Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider,
      Provider<IsCscInputValidUseCase> paymentUseCaseProvider,
      Provider<UpdatePaymentMethodsCscUseCase> paymentSubmitUseCaseProvider,
      Provider<HasSavedCscUseCase> paymentValidationUseCaseProvider,
      Provider<BookingCostViewDataMapper> bookingDetailsMapperProvider,
      Provider<BookingShareTextBuilder> midaZoUtilsProvider,
      Provider<DateHelper> sharedUtilsProvider, Provider<DistanceFormatter> commonHelperProvider,
      Provider<PropertyStore> midaZoFormatterProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ResourceProvider> contextProvider, Provider<AppStateHandler> appStateHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<app.timing.ElapsedTimer> sessionManagerProvider) {
    // No provider is read or checked for null here; a null provider would only surface when get()
    // calls it.
    return new MidaZoCheckoutViewModel_Factory(reservationRepositoryProvider, brasaVioRepositoryProvider, paymentRepositoryProvider, accountRepositoryProvider, buddyRepositoryProvider, yardsRepositoryProvider, reservationProvider, checkoutRepositoryProvider, yardsUseCaseProvider, paymentUseCaseProvider, paymentSubmitUseCaseProvider, paymentValidationUseCaseProvider, bookingDetailsMapperProvider, midaZoUtilsProvider, sharedUtilsProvider, commonHelperProvider, midaZoFormatterProvider, facilityRepositoryProvider, contextProvider, appStateHolderProvider, analyticsTrackerProvider, sessionManagerProvider);
  }

  /**
   * Performs only the constructor call and no member injection, so a view model built through this
   * method alone has not had the four base class members set; get() or
   * MidaZoCheckoutViewModel_MembersInjector.injectMembers supplies them.
   */
  public static MidaZoCheckoutViewModel provideMidaZoCheckoutViewModel(
      ReservationRepository reservationRepository, BrasaVioRepository brasaVioRepository,
      PaymentSourceRepository paymentRepository, AccountRepository accountRepository,
      BuddyRepository buddyRepository, YardRepository yardsRepository,
      ReservationPlayersProvider reservationProvider, currency.CurrencyFormatter checkoutRepository,
      GetFormattedYardsAmountByTypeUseCase yardsUseCase, IsCscInputValidUseCase paymentUseCase,
      UpdatePaymentMethodsCscUseCase paymentSubmitUseCase,
      HasSavedCscUseCase paymentValidationUseCase, BookingCostViewDataMapper bookingDetailsMapper,
      BookingShareTextBuilder midaZoUtils, DateHelper sharedUtils, DistanceFormatter commonHelper,
      PropertyStore midaZoFormatter, FacilityRepository facilityRepository) {
    // Each argument passes straight through in declaration order, so for example
    // checkoutRepository arrives as the CurrencyFormatter and midaZoFormatter as the
    // PropertyStore.
    return new MidaZoCheckoutViewModel(reservationRepository, brasaVioRepository, paymentRepository, accountRepository, buddyRepository, yardsRepository, reservationProvider, checkoutRepository, yardsUseCase, paymentUseCase, paymentSubmitUseCase, paymentValidationUseCase, bookingDetailsMapper, midaZoUtils, sharedUtils, commonHelper, midaZoFormatter, facilityRepository);
  }
}
