package com.evsara.golfapp.presentation.ui.home.tab;

import com.evsara.golfapp.presentation.ui.commons.utils.FlagState;
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder;
import com.evsara.golfapp.presentation.usecase.chat.RegisterChatUserUseCase;
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase;
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.HomeViewModel_MembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper;
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.config.GarteRixConfigRepository;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.notifications.NotificationsRepository;
import com.evsara.shared.repository.vellevex.MidaZoRepository;
import presentation.usecase.course.GetCourseFilterItemsUseCase;
import currency.CurrencyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kk.c_2;
import app.amount.FilterVelleVexByCourseUseCase;
import app.amount.GetHorizontalCalendarDaysUseCase;
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase;
import app.timing.ElapsedTimer;

/**
 * Factory for HomeViewModel that holds one provider per dependency and resolves them only when
 * get() is called, so each get() builds a fresh instance with freshly fetched dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final c_2<GetWeatherUseCase> facilityUseCaseProvider;

  private final c_2<GetHorizontalCalendarDaysUseCase> facilityProvider;

  private final c_2<MidaZoRepository> velleVexRepositoryProvider;

  private final c_2<MidaZoViewDataMapper> midaZoUtilsProvider;

  private final c_2<FacilityRepository> facilityRepositoryProvider;

  private final c_2<AccountRepository> accountRepositoryProvider;

  private final c_2<GarteRixConfigRepository> configRepositoryProvider;

  private final c_2<GiveawayRepository> giveawayRepositoryProvider;

  private final c_2<NotificationsRepository> notificationsRepositoryProvider;

  private final c_2<LongValueHolder> commonsUtilsProvider;

  private final c_2<CurrencyFormatter> currencyFormatterProvider;

  private final c_2<GetInProgressRoundUseCase> scoringUseCaseProvider;

  private final c_2<ScoringAvailabilityPolicy> scoringTabUseCaseProvider;

  private final c_2<RegisterChatUserUseCase> chatUseCaseProvider;

  private final c_2<GetCourseFilterItemsUseCase> courseFilterItemsProvider;

  private final c_2<FilterVelleVexByCourseUseCase> filterVelleVexProvider;

  private final c_2<GetLastSelectedMidaZoCourseFilterUseCase> lastCourseFilterProvider;

  private final c_2<ChatClientProvider> chatWrapperProvider;

  private final c_2<FlagState> flagStateProvider;

  private final c_2<DateHelper> commonUtilsProvider;

  private final c_2<ResourceProvider> providersProvider;

  private final c_2<AppStateHandler> appStateProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<ElapsedTimer> sessionProvider;

  /**
   * Stores the twenty-four providers without calling them; nothing is created until get(), which
   * keeps construction cheap and defers any failure in a dependency to the first get().
   */
  public HomeViewModelFactory(c_2<GetWeatherUseCase> facilityUseCaseProvider,
      c_2<GetHorizontalCalendarDaysUseCase> facilityProvider,
      c_2<MidaZoRepository> velleVexRepositoryProvider,
      c_2<MidaZoViewDataMapper> midaZoUtilsProvider,
      c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<GarteRixConfigRepository> configRepositoryProvider,
      c_2<GiveawayRepository> giveawayRepositoryProvider,
      c_2<NotificationsRepository> notificationsRepositoryProvider,
      c_2<LongValueHolder> commonsUtilsProvider, c_2<CurrencyFormatter> currencyFormatterProvider,
      c_2<GetInProgressRoundUseCase> scoringUseCaseProvider,
      c_2<ScoringAvailabilityPolicy> scoringTabUseCaseProvider,
      c_2<RegisterChatUserUseCase> chatUseCaseProvider,
      c_2<GetCourseFilterItemsUseCase> courseFilterItemsProvider,
      c_2<FilterVelleVexByCourseUseCase> filterVelleVexProvider,
      c_2<GetLastSelectedMidaZoCourseFilterUseCase> lastCourseFilterProvider,
      c_2<ChatClientProvider> chatWrapperProvider,
      c_2<FlagState> flagStateProvider, c_2<DateHelper> commonUtilsProvider,
      c_2<ResourceProvider> providersProvider,
      c_2<AppStateHandler> appStateProvider, c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> sessionProvider) {
    this.facilityUseCaseProvider = facilityUseCaseProvider;
    this.facilityProvider = facilityProvider;
    this.velleVexRepositoryProvider = velleVexRepositoryProvider;
    this.midaZoUtilsProvider = midaZoUtilsProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.commonsUtilsProvider = commonsUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.scoringUseCaseProvider = scoringUseCaseProvider;
    this.scoringTabUseCaseProvider = scoringTabUseCaseProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.courseFilterItemsProvider = courseFilterItemsProvider;
    this.filterVelleVexProvider = filterVelleVexProvider;
    this.lastCourseFilterProvider = lastCourseFilterProvider;
    this.chatWrapperProvider = chatWrapperProvider;
    this.flagStateProvider = flagStateProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Creates a new HomeViewModel on every call; this factory keeps no cached instance, so any
   * sharing comes from the scope that calls it.
   */
  @Override
  public HomeViewModel get() {
    // The first twenty providers feed the constructor in the exact positional order newInstance
    // expects; several neighbouring parameters share no type check beyond their class, so
    // reordering them here or in newInstance must be done in both places.
    HomeViewModel instance = newInstance(facilityUseCaseProvider.get(), facilityProvider.get(), velleVexRepositoryProvider.get(), midaZoUtilsProvider.get(), facilityRepositoryProvider.get(), accountRepositoryProvider.get(), configRepositoryProvider.get(), giveawayRepositoryProvider.get(), notificationsRepositoryProvider.get(), commonsUtilsProvider.get(), currencyFormatterProvider.get(), scoringUseCaseProvider.get(), scoringTabUseCaseProvider.get(), chatUseCaseProvider.get(), courseFilterItemsProvider.get(), filterVelleVexProvider.get(), lastCourseFilterProvider.get(), chatWrapperProvider.get(), flagStateProvider.get(), commonUtilsProvider.get());
    // The remaining four dependencies are field-injected after construction, so they are not yet
    // set while the HomeViewModel constructor runs and must not be used there.
    HomeViewModel_MembersInjector.injectResourceProvider(instance, providersProvider.get());
    HomeViewModel_MembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    HomeViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer provider is handed to injectAppLifecycleObserver, so the field it fills is
    // typed by that injector, not by the provider's name.
    HomeViewModel_MembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the generated component; it only forwards its arguments to the
   * constructor in the same order.
   */
  public static HomeViewModelFactory create(
      c_2<GetWeatherUseCase> facilityUseCaseProvider,
      c_2<GetHorizontalCalendarDaysUseCase> facilityProvider,
      c_2<MidaZoRepository> velleVexRepositoryProvider,
      c_2<MidaZoViewDataMapper> midaZoUtilsProvider,
      c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<GarteRixConfigRepository> configRepositoryProvider,
      c_2<GiveawayRepository> giveawayRepositoryProvider,
      c_2<NotificationsRepository> notificationsRepositoryProvider,
      c_2<LongValueHolder> commonsUtilsProvider, c_2<CurrencyFormatter> currencyFormatterProvider,
      c_2<GetInProgressRoundUseCase> scoringUseCaseProvider,
      c_2<ScoringAvailabilityPolicy> scoringTabUseCaseProvider,
      c_2<RegisterChatUserUseCase> chatUseCaseProvider,
      c_2<GetCourseFilterItemsUseCase> courseFilterItemsProvider,
      c_2<FilterVelleVexByCourseUseCase> filterVelleVexProvider,
      c_2<GetLastSelectedMidaZoCourseFilterUseCase> lastCourseFilterProvider,
      c_2<ChatClientProvider> chatWrapperProvider,
      c_2<FlagState> flagStateProvider, c_2<DateHelper> commonUtilsProvider,
      c_2<ResourceProvider> providersProvider, c_2<AppStateHandler> appStateProvider,
      c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> sessionProvider) {
    return new HomeViewModelFactory(facilityUseCaseProvider, facilityProvider, velleVexRepositoryProvider, midaZoUtilsProvider, facilityRepositoryProvider, accountRepositoryProvider, configRepositoryProvider, giveawayRepositoryProvider, notificationsRepositoryProvider, commonsUtilsProvider, currencyFormatterProvider, scoringUseCaseProvider, scoringTabUseCaseProvider, chatUseCaseProvider, courseFilterItemsProvider, filterVelleVexProvider, lastCourseFilterProvider, chatWrapperProvider, flagStateProvider, commonUtilsProvider, providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Plain constructor call with already-resolved dependencies, usable without providers; it
   * performs none of the four member injections that get() adds afterwards.
   */
  public static HomeViewModel newInstance(GetWeatherUseCase facilityUseCase,
      GetHorizontalCalendarDaysUseCase facility, MidaZoRepository velleVexRepository,
      MidaZoViewDataMapper midaZoUtils, FacilityRepository facilityRepository,
      AccountRepository accountRepository, GarteRixConfigRepository configRepository,
      GiveawayRepository giveawayRepository, NotificationsRepository notificationsRepository,
      LongValueHolder commonsUtils, CurrencyFormatter currencyFormatter, GetInProgressRoundUseCase scoringUseCase,
      ScoringAvailabilityPolicy scoringTabUseCase, RegisterChatUserUseCase chatUseCase,
      GetCourseFilterItemsUseCase courseFilterItems, FilterVelleVexByCourseUseCase filterVelleVex,
      GetLastSelectedMidaZoCourseFilterUseCase lastCourseFilter, ChatClientProvider chatWrapper,
      FlagState flagState, DateHelper commonUtils) {
    return new HomeViewModel(facilityUseCase, facility, velleVexRepository, midaZoUtils, facilityRepository, accountRepository, configRepository, giveawayRepository, notificationsRepository, commonsUtils, currencyFormatter, scoringUseCase, scoringTabUseCase, chatUseCase, courseFilterItems, filterVelleVex, lastCourseFilter, chatWrapper, flagState, commonUtils);
  }
}
