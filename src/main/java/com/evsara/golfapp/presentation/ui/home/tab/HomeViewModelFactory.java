/*
 * Builds HomeViewModel instances for Dagger by taking each dependency from a javax.inject
 * Provider. The constructor and create only store 24 providers, and nothing is resolved until
 * get() runs. get() draws the first 20 providers once each and passes the results to newInstance,
 * which calls the HomeViewModel constructor. It then hands the last four values to
 * BaseSharedViewModelMembersInjector, which sets the shared base-class members on the object that
 * already exists. Calling newInstance alone skips that second step, so those members are then left
 * to the caller.
 */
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
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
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
import javax.inject.Provider;
import app.amount.FilterVelleVexByCourseUseCase;
import app.amount.GetHorizontalCalendarDaysUseCase;
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase;
import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Field names do not always describe the type they supply. For example, facilityProvider yields
   * GetHorizontalCalendarDaysUseCase, velleVexRepositoryProvider yields MidaZoRepository, and
   * scoringTabUseCaseProvider yields ScoringAvailabilityPolicy. Go by the generic type, not the
   * name, when you trace which dependency reaches which constructor slot.
   */
  private final Provider<GetWeatherUseCase> facilityUseCaseProvider;

  private final Provider<GetHorizontalCalendarDaysUseCase> facilityProvider;

  private final Provider<MidaZoRepository> velleVexRepositoryProvider;

  private final Provider<MidaZoViewDataMapper> midaZoUtilsProvider;

  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GarteRixConfigRepository> configRepositoryProvider;

  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<LongValueHolder> commonsUtilsProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<GetInProgressRoundUseCase> scoringUseCaseProvider;

  private final Provider<ScoringAvailabilityPolicy> scoringTabUseCaseProvider;

  private final Provider<RegisterChatUserUseCase> chatUseCaseProvider;

  private final Provider<GetCourseFilterItemsUseCase> courseFilterItemsProvider;

  private final Provider<FilterVelleVexByCourseUseCase> filterVelleVexProvider;

  private final Provider<GetLastSelectedMidaZoCourseFilterUseCase> lastCourseFilterProvider;

  private final Provider<ChatClientProvider> chatWrapperProvider;

  private final Provider<FlagState> flagStateProvider;

  /**
   * This name differs from commonsUtilsProvider by one letter but supplies DateHelper, not
   * LongValueHolder. Each is passed in its own position, so confusing the two while editing the
   * argument lists puts the wrong value into the wrong parameter.
   */
  private final Provider<DateHelper> commonUtilsProvider;

  /**
   * The four providers from here down are not constructor arguments. get() uses them only for
   * member injection after the view model exists. They are the same four that
   * HomeViewModelMembersInjector holds.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * The constructor only stores references and calls no provider. Creating the factory therefore
   * builds no dependency, and a provider that would fail does so only when get() is invoked.
   * Parameter order must match create, which forwards its arguments positionally.
   */
  public HomeViewModelFactory(Provider<GetWeatherUseCase> facilityUseCaseProvider,
      Provider<GetHorizontalCalendarDaysUseCase> facilityProvider,
      Provider<MidaZoRepository> velleVexRepositoryProvider,
      Provider<MidaZoViewDataMapper> midaZoUtilsProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GarteRixConfigRepository> configRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LongValueHolder> commonsUtilsProvider, Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<GetInProgressRoundUseCase> scoringUseCaseProvider,
      Provider<ScoringAvailabilityPolicy> scoringTabUseCaseProvider,
      Provider<RegisterChatUserUseCase> chatUseCaseProvider,
      Provider<GetCourseFilterItemsUseCase> courseFilterItemsProvider,
      Provider<FilterVelleVexByCourseUseCase> filterVelleVexProvider,
      Provider<GetLastSelectedMidaZoCourseFilterUseCase> lastCourseFilterProvider,
      Provider<ChatClientProvider> chatWrapperProvider,
      Provider<FlagState> flagStateProvider, Provider<DateHelper> commonUtilsProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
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

  @Override
  public HomeViewModel get() {
    // Each of the 20 providers is called exactly once per get(), in field order. An unscoped
    // binding therefore gives every new HomeViewModel its own object, while a scoped binding hands
    // every call the shared one. The argument order has to follow newInstance's parameter list,
    // which in turn follows the HomeViewModel constructor.
    HomeViewModel instance = newInstance(facilityUseCaseProvider.get(), facilityProvider.get(), velleVexRepositoryProvider.get(), midaZoUtilsProvider.get(), facilityRepositoryProvider.get(), accountRepositoryProvider.get(), configRepositoryProvider.get(), giveawayRepositoryProvider.get(), notificationsRepositoryProvider.get(), commonsUtilsProvider.get(), currencyFormatterProvider.get(), scoringUseCaseProvider.get(), scoringTabUseCaseProvider.get(), chatUseCaseProvider.get(), courseFilterItemsProvider.get(), filterVelleVexProvider.get(), lastCourseFilterProvider.get(), chatWrapperProvider.get(), flagStateProvider.get(), commonUtilsProvider.get());
    // Member injection comes after construction. These four values reach the instance only once
    // the HomeViewModel constructor has returned, so code run from that constructor cannot rely on
    // this path having supplied them. Moving these calls before newInstance is impossible, because
    // the instance does not exist yet.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from sessionProvider is what gets passed to the app-lifecycle-observer
    // setter. That pairing is fixed by the setter's signature, not by the provider's field name.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  /**
   * create is the static entry point for wiring code. It returns a new factory on every call and
   * forwards all 24 providers to the constructor unchanged and in the same order. Like the
   * constructor, it resolves nothing.
   */
  public static HomeViewModelFactory create(
      Provider<GetWeatherUseCase> facilityUseCaseProvider,
      Provider<GetHorizontalCalendarDaysUseCase> facilityProvider,
      Provider<MidaZoRepository> velleVexRepositoryProvider,
      Provider<MidaZoViewDataMapper> midaZoUtilsProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GarteRixConfigRepository> configRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LongValueHolder> commonsUtilsProvider, Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<GetInProgressRoundUseCase> scoringUseCaseProvider,
      Provider<ScoringAvailabilityPolicy> scoringTabUseCaseProvider,
      Provider<RegisterChatUserUseCase> chatUseCaseProvider,
      Provider<GetCourseFilterItemsUseCase> courseFilterItemsProvider,
      Provider<FilterVelleVexByCourseUseCase> filterVelleVexProvider,
      Provider<GetLastSelectedMidaZoCourseFilterUseCase> lastCourseFilterProvider,
      Provider<ChatClientProvider> chatWrapperProvider,
      Provider<FlagState> flagStateProvider, Provider<DateHelper> commonUtilsProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new HomeViewModelFactory(facilityUseCaseProvider, facilityProvider, velleVexRepositoryProvider, midaZoUtilsProvider, facilityRepositoryProvider, accountRepositoryProvider, configRepositoryProvider, giveawayRepositoryProvider, notificationsRepositoryProvider, commonsUtilsProvider, currencyFormatterProvider, scoringUseCaseProvider, scoringTabUseCaseProvider, chatUseCaseProvider, courseFilterItemsProvider, filterVelleVexProvider, lastCourseFilterProvider, chatWrapperProvider, flagStateProvider, commonUtilsProvider, providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * newInstance calls the HomeViewModel constructor directly with values that are already
   * resolved, and it performs no member injection. A caller using it outside get() must run
   * HomeViewModelMembersInjector, or the four BaseSharedViewModelMembersInjector calls, before
   * anything touches the resource provider, app state handler, analytics tracker or lifecycle
   * observer.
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
