/*
 * Creates a complete MidaZoDetailsViewModel. get() pulls one value from each of the first nine
 * providers, passes them positionally to newInstance, then sets the four inherited base members
 * from the remaining providers through BaseSharedViewModelMembersInjector. Nothing is fetched when
 * the factory is built, only when get() runs, and each get() constructs a new view model. The
 * base-member steps duplicate MidaZoDetailsMembersInjector.injectMembers in the same order.
 */
package com.evsara.golfapp.presentation.ui.vellevex.details;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.vellevex.MidaZoRepository;
import currency.CurrencyFormatter;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MidaZoDetailsViewModelFactory implements Factory<MidaZoDetailsViewModel> {
  /**
   * Provides the SavedStateHandle passed as the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<MidaZoRepository> midaZoRepository;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<ReservationRepository> reservationRepository;

  private final Provider<CurrencyFormatter> bookingRules;

  private final Provider<DateHelper> dateUtils;

  private final Provider<PropertyStore> midaZoUtils;

  private final Provider<FacilityRepository> facilityRepository;

  /**
   * This provider and the next three serve only the member injection after construction, not the
   * constructor.
   */
  private final Provider<ResourceProvider> viewModelProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> featureFlags;

  /**
   * Stores the providers without calling them, so a failing binding shows up on the first get(),
   * not here.
   */
  public MidaZoDetailsViewModelFactory(Provider<SavedStateHandle> savedStateHandle,
      Provider<MidaZoRepository> midaZoRepository,
      Provider<AccountRepository> accountRepository,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<ReservationRepository> reservationRepository,
      Provider<CurrencyFormatter> bookingRules, Provider<DateHelper> dateUtils,
      Provider<PropertyStore> midaZoUtils, Provider<FacilityRepository> facilityRepository,
      Provider<ResourceProvider> viewModelProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> featureFlags) {
    this.savedStateHandle = savedStateHandle;
    this.midaZoRepository = midaZoRepository;
    this.accountRepository = accountRepository;
    this.brasaVioRepository = brasaVioRepository;
    this.reservationRepository = reservationRepository;
    this.bookingRules = bookingRules;
    this.dateUtils = dateUtils;
    this.midaZoUtils = midaZoUtils;
    this.facilityRepository = facilityRepository;
    this.viewModelProviders = viewModelProviders;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.featureFlags = featureFlags;
  }

  @Override
  public MidaZoDetailsViewModel get() {
    // Nine values are fetched left to right, savedStateHandle first and facilityRepository last,
    // and they must stay in the parameter order that newInstance declares. If any provider throws,
    // no view model is built.
    MidaZoDetailsViewModel instance = newInstance(savedStateHandle.get(), midaZoRepository.get(), accountRepository.get(), brasaVioRepository.get(), reservationRepository.get(), bookingRules.get(), dateUtils.get(), midaZoUtils.get(), facilityRepository.get());
    // Runs after the constructor returns, so the constructor cannot see these members. The order
    // matches MidaZoDetailsMembersInjector.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, viewModelProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
    // The caller receives a fully injected instance. Nothing here caches it, so the next get()
    // builds another.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static MidaZoDetailsViewModelFactory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<MidaZoRepository> midaZoRepository,
      Provider<AccountRepository> accountRepository,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<ReservationRepository> reservationRepository,
      Provider<CurrencyFormatter> bookingRules, Provider<DateHelper> dateUtils,
      Provider<PropertyStore> midaZoUtils, Provider<FacilityRepository> facilityRepository,
      Provider<ResourceProvider> viewModelProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> featureFlags) {
    return new MidaZoDetailsViewModelFactory(savedStateHandle, midaZoRepository, accountRepository, brasaVioRepository, reservationRepository, bookingRules, dateUtils, midaZoUtils, facilityRepository, viewModelProviders, appState, analyticsTracker, featureFlags);
  }

  /**
   * Runs the constructor alone and leaves the base members unset. Pair it with
   * MidaZoDetailsMembersInjector if it is used outside get().
   */
  public static MidaZoDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MidaZoRepository midaZoRepository, AccountRepository accountRepository,
      BrasaVioRepository brasaVioRepository, ReservationRepository reservationRepository,
      CurrencyFormatter bookingRules, DateHelper dateUtils, PropertyStore midaZoUtils,
      FacilityRepository facilityRepository) {
    // Passes the nine arguments straight through in their declared order, with no null checks
    // here.
    return new MidaZoDetailsViewModel(savedStateHandle, midaZoRepository, accountRepository, brasaVioRepository, reservationRepository, bookingRules, dateUtils, midaZoUtils, facilityRepository);
  }
}
