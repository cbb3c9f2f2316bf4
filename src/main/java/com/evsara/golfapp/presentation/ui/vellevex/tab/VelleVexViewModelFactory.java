/*
 * Creates VelleVexViewModel objects for Dagger. get() pulls one value from each stored provider
 * and passes the repositories, use cases, mapper and formatting helpers to the constructor through
 * newInstance. It then sets the shared base-class dependencies through
 * BaseSharedViewModelMembersInjector. The providers are only stored up front and are queried
 * inside get(), so each object requested triggers fresh provider calls. Whether those calls return
 * shared objects depends on how the providers are bound. create() and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab;

import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.vellevex.MidaZoRepository;

import app.amount.FilterVelleVexByCourseUseCase;
import app.amount.GetHorizontalCalendarDaysUseCase;
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase;
import app.timing.ElapsedTimer;
import currency.CurrencyFormatter;
import presentation.usecase.course.GetCourseFilterItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new VelleVexViewModel on every get() and caches nothing. Eleven dependencies go through
 * the constructor and four go into the base class afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelleVexViewModelFactory implements Factory<VelleVexViewModel> {
  /**
   * Supplies the MidaZoRepository despite the velleVex name, and it becomes the first constructor
   * argument.
   */
  private final Provider<MidaZoRepository> velleVexRepositoryProvider;

  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The field names here don't match their types, for example midaZoServiceProvider holds the
   * calendar-days use case. Wire by type and position, not by name.
   */
  private final Provider<GetHorizontalCalendarDaysUseCase> midaZoServiceProvider;

  /**
   * pricingProvider supplies GetCourseFilterItemsUseCase and bookingProvider below supplies
   * FilterVelleVexByCourseUseCase, so neither name reflects its type.
   */
  private final Provider<GetCourseFilterItemsUseCase> pricingProvider;

  private final Provider<FilterVelleVexByCourseUseCase> bookingProvider;

  /**
   * Gives the use case that reads the last selected MidaZo course filter, which is passed seventh.
   */
  private final Provider<GetLastSelectedMidaZoCourseFilterUseCase> filterProvider;

  /**
   * Here midaZoUtilsProvider supplies a MidaZoViewDataMapper, while the field of the same name in
   * the rewards factory supplies a PropertyStore.
   */
  private final Provider<MidaZoViewDataMapper> midaZoUtilsProvider;

  private final Provider<DateHelper> utilsProvider;

  /**
   * commonUtilsProvider yields a LongValueHolder, and distanceProvider below yields a
   * CurrencyFormatter.
   */
  private final Provider<LongValueHolder> commonUtilsProvider;

  private final Provider<CurrencyFormatter> distanceProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Every parameter has a different Provider type, so passing two in swapped order fails to
   * compile rather than quietly wiring the wrong object.
   */
  public VelleVexViewModelFactory(Provider<MidaZoRepository> velleVexRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetHorizontalCalendarDaysUseCase> midaZoServiceProvider,
      Provider<GetCourseFilterItemsUseCase> pricingProvider,
      Provider<FilterVelleVexByCourseUseCase> bookingProvider,
      Provider<GetLastSelectedMidaZoCourseFilterUseCase> filterProvider,
      Provider<MidaZoViewDataMapper> midaZoUtilsProvider, Provider<DateHelper> utilsProvider,
      Provider<LongValueHolder> commonUtilsProvider, Provider<CurrencyFormatter> distanceProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    // These assignments only store the providers. No dependency is requested until get() runs, so
    // building the factory creates no repositories or use cases.
    this.velleVexRepositoryProvider = velleVexRepositoryProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.midaZoServiceProvider = midaZoServiceProvider;
    this.pricingProvider = pricingProvider;
    this.bookingProvider = bookingProvider;
    this.filterProvider = filterProvider;
    this.midaZoUtilsProvider = midaZoUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.distanceProvider = distanceProvider;
    this.providersProvider = providersProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VelleVexViewModel get() {
    // The eleven provider calls run left to right, from the MidaZo repository to the currency
    // formatter, and all of them finish before the constructor starts. If any one throws, no view
    // model is created.
    VelleVexViewModel instance = newInstance(velleVexRepositoryProvider.get(), facilityRepositoryProvider.get(), accountRepositoryProvider.get(), midaZoServiceProvider.get(), pricingProvider.get(), bookingProvider.get(), filterProvider.get(), midaZoUtilsProvider.get(), utilsProvider.get(), commonUtilsProvider.get(), distanceProvider.get());
    // The base-class fields are set after construction, so the VelleVexViewModel constructor can't
    // use them. These four calls must match VelleVexViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer is handed to injectAppLifecycleObserver, so search by type rather than by
    // name when tracing it.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    // The object is returned only after all four base fields are set. A failure in any of those
    // provider calls discards the constructed instance.
    return instance;
  }

  /**
   * Builds a new factory on every call, taking the fifteen providers in the same order as the
   * constructor.
   */
  public static VelleVexViewModelFactory create(
      Provider<MidaZoRepository> velleVexRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetHorizontalCalendarDaysUseCase> midaZoServiceProvider,
      Provider<GetCourseFilterItemsUseCase> pricingProvider,
      Provider<FilterVelleVexByCourseUseCase> bookingProvider,
      Provider<GetLastSelectedMidaZoCourseFilterUseCase> filterProvider,
      Provider<MidaZoViewDataMapper> midaZoUtilsProvider, Provider<DateHelper> utilsProvider,
      Provider<LongValueHolder> commonUtilsProvider, Provider<CurrencyFormatter> distanceProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new VelleVexViewModelFactory(velleVexRepositoryProvider, facilityRepositoryProvider, accountRepositoryProvider, midaZoServiceProvider, pricingProvider, bookingProvider, filterProvider, midaZoUtilsProvider, utilsProvider, commonUtilsProvider, distanceProvider, providersProvider, stateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Parameter names differ from both the field names and the types. For example,
   * filteredDataMapper is a FilterVelleVexByCourseUseCase and distanceFormatter is a
   * CurrencyFormatter, and the order follows the constructor.
   */
  public static VelleVexViewModel newInstance(MidaZoRepository midaZoRepository,
      FacilityRepository facilityRepository, AccountRepository accountRepository,
      GetHorizontalCalendarDaysUseCase horizontalCalendarDaysUseCase,
      GetCourseFilterItemsUseCase getCourseFilterItems,
      FilterVelleVexByCourseUseCase filteredDataMapper,
      GetLastSelectedMidaZoCourseFilterUseCase lastSelectedMidaZoCourseFilter,
      MidaZoViewDataMapper dataUtils, DateHelper utils, LongValueHolder commonUtils,
      CurrencyFormatter distanceFormatter) {
    // Performs construction only, so a view model made here has none of the four base-class fields
    // set by this method.
    return new VelleVexViewModel(midaZoRepository, facilityRepository, accountRepository, horizontalCalendarDaysUseCase, getCourseFilterItems, filteredDataMapper, lastSelectedMidaZoCourseFilter, dataUtils, utils, commonUtils, distanceFormatter);
  }
}
