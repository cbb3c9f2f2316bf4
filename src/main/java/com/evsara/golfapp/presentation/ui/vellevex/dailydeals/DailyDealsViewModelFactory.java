/*
 * Builds a fully injected DailyDealsViewModel in two stages. The first nine providers feed its
 * constructor through newInstance, and the last four fill the members it inherits from the shared
 * base view model through BaseSharedViewModelMembersInjector. Providers are only stored until
 * get() runs, so creating the factory through the constructor or create fetches no dependency.
 * Every get() call runs the constructor again, so each call returns a distinct view model. The
 * four base-member steps mirror DailyDealsMembersInjector.injectMembers, so a change to the base
 * members has to be made in both places.
 */
package com.evsara.golfapp.presentation.ui.vellevex.dailydeals;

import androidx.lifecycle.SavedStateHandle;

import app.amount.FilterVelleVexByCourseUseCase;
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase;
import app.timing.ElapsedTimer;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper;
import com.evsara.shared.repository.vellevex.MidaZoRepository;
import currency.CurrencyFormatter;
import javax.inject.Provider;
import presentation.usecase.course.GetCourseFilterItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DailyDealsViewModelFactory implements Factory<DailyDealsViewModel> {
  /**
   * Supplies the SavedStateHandle handle that becomes the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<MidaZoRepository> midaZoRepository;

  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<MidaZoViewDataMapper> midaZoFormatter;

  /**
   * Supplies the GetCourseFilterItemsUseCase, which is the fifth constructor argument.
   */
  private final Provider<GetCourseFilterItemsUseCase> dealsRepository;

  private final Provider<FilterVelleVexByCourseUseCase> dealPricing;

  private final Provider<GetLastSelectedMidaZoCourseFilterUseCase> userAccount;

  private final Provider<CurrencyFormatter> bookingRules;

  private final Provider<DateHelper> dateUtils;

  /**
   * Unlike the providers above, this one and the three after it never reach the constructor. get()
   * uses them only for member injection after construction.
   */
  private final Provider<ResourceProvider> viewModelProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> featureFlags;

  /**
   * Only stores the thirteen providers and calls none of them, so a binding that fails shows up
   * later, when get() runs.
   */
  public DailyDealsViewModelFactory(Provider<SavedStateHandle> savedStateHandle,
      Provider<MidaZoRepository> midaZoRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<MidaZoViewDataMapper> midaZoFormatter,
      Provider<GetCourseFilterItemsUseCase> dealsRepository,
      Provider<FilterVelleVexByCourseUseCase> dealPricing,
      Provider<GetLastSelectedMidaZoCourseFilterUseCase> userAccount,
      Provider<CurrencyFormatter> bookingRules, Provider<DateHelper> dateUtils,
      Provider<ResourceProvider> viewModelProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> featureFlags) {
    this.savedStateHandle = savedStateHandle;
    this.midaZoRepository = midaZoRepository;
    this.facilityRepository = facilityRepository;
    this.midaZoFormatter = midaZoFormatter;
    this.dealsRepository = dealsRepository;
    this.dealPricing = dealPricing;
    this.userAccount = userAccount;
    this.bookingRules = bookingRules;
    this.dateUtils = dateUtils;
    this.viewModelProviders = viewModelProviders;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.featureFlags = featureFlags;
  }

  @Override
  public DailyDealsViewModel get() {
    // The nine values are fetched left to right before the constructor runs, and they must stay in
    // the parameter order of newInstance and the DailyDealsViewModel constructor. If any provider
    // throws, no view model is built.
    DailyDealsViewModel instance = newInstance(savedStateHandle.get(), midaZoRepository.get(), facilityRepository.get(), midaZoFormatter.get(), dealsRepository.get(), dealPricing.get(), userAccount.get(), bookingRules.get(), dateUtils.get());
    // Base members are set only after the constructor returns, so the constructor body cannot rely
    // on them. They follow the same order as DailyDealsMembersInjector.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, viewModelProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same
   * thirteen-slot order.
   */
  public static DailyDealsViewModelFactory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<MidaZoRepository> midaZoRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<MidaZoViewDataMapper> midaZoFormatter,
      Provider<GetCourseFilterItemsUseCase> dealsRepository,
      Provider<FilterVelleVexByCourseUseCase> dealPricing,
      Provider<GetLastSelectedMidaZoCourseFilterUseCase> userAccount,
      Provider<CurrencyFormatter> bookingRules, Provider<DateHelper> dateUtils,
      Provider<ResourceProvider> viewModelProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> featureFlags) {
    return new DailyDealsViewModelFactory(savedStateHandle, midaZoRepository, facilityRepository, midaZoFormatter, dealsRepository, dealPricing, userAccount, bookingRules, dateUtils, viewModelProviders, appState, analyticsTracker, featureFlags);
  }

  /**
   * Runs the constructor alone and leaves the four base members unset. A caller using it outside
   * get() must inject them separately, for example with DailyDealsMembersInjector.
   */
  public static DailyDealsViewModel newInstance(SavedStateHandle savedStateHandle,
      MidaZoRepository midaZoRepository, FacilityRepository facilityRepository,
      MidaZoViewDataMapper midaZoFormatter, GetCourseFilterItemsUseCase dealsRepository,
      FilterVelleVexByCourseUseCase dealPricing,
      GetLastSelectedMidaZoCourseFilterUseCase userAccount, CurrencyFormatter bookingRules,
      DateHelper dateUtils) {
    return new DailyDealsViewModel(savedStateHandle, midaZoRepository, facilityRepository, midaZoFormatter, dealsRepository, dealPricing, userAccount, bookingRules, dateUtils);
  }
}
