package com.evsara.golfapp.presentation.ui.home.yards;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.reminders.RemindersRepository;
import com.evsara.shared.repository.yards.YardRepository;

import app.timing.ElapsedTimer;
import yards4.WeeklyYardsStreakMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a WeeklyYardsStreakViewModel in two phases. Seven dependencies go to the constructor,
 * then four shared base members are set on the finished instance. The constructor must not rely on
 * the resource provider, app state handler, analytics tracker or app lifecycle observer, because
 * they are still unset while it runs.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class WeeklyYardsStreakViewModelFactory implements Factory<WeeklyYardsStreakViewModel> {
  /**
   * Each field holds a source that is asked for a fresh value on every get() call, not a value
   * captured once. Several field names do not match their types; the type decides which dependency
   * each one carries.
   */
  private final kk.c_2<YardRepository> yardsRepositoryProvider;

  private final kk.c_2<FacilityRepository> facilityRepositoryProvider;

  private final kk.c_2<AccountRepository> accountRepositoryProvider;

  private final kk.c_2<RemindersRepository> remindersRepositoryProvider;

  private final kk.c_2<WeeklyYardsStreakMapper> trackerProvider;

  private final kk.c_2<DateHelper> utilsProvider;

  private final kk.c_2<DistanceFormatter> dispatchersProvider;

  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateHandlerProvider;

  private final kk.c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final kk.c_2<ElapsedTimer> appLifecycleObserverProvider;

  /**
   * Parameter order matches the field order and the order that create() passes them. Reordering
   * any of these three lists silently swaps same-shaped arguments.
   */
  public WeeklyYardsStreakViewModelFactory(kk.c_2<YardRepository> yardsRepositoryProvider,
      kk.c_2<FacilityRepository> facilityRepositoryProvider,
      kk.c_2<AccountRepository> accountRepositoryProvider,
      kk.c_2<RemindersRepository> remindersRepositoryProvider,
      kk.c_2<WeeklyYardsStreakMapper> trackerProvider, kk.c_2<DateHelper> utilsProvider,
      kk.c_2<DistanceFormatter> dispatchersProvider, kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateHandlerProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider,
      kk.c_2<ElapsedTimer> appLifecycleObserverProvider) {
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.utilsProvider = utilsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourceProvider = resourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public WeeklyYardsStreakViewModel get() {
    // Arguments are positional and must follow the WeeklyYardsStreakViewModel constructor order:
    // yard, facility, account and reminders repositories, then mapper, date helper, distance
    // formatter.
    WeeklyYardsStreakViewModel instance = newInstance(yardsRepositoryProvider.get(), facilityRepositoryProvider.get(), accountRepositoryProvider.get(), remindersRepositoryProvider.get(), trackerProvider.get(), utilsProvider.get(), dispatchersProvider.get());
    // The four base members are set only after construction, in this order. Any code that calls
    // newInstance directly gets a view model without them.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the same eleven parameters
   * in the same order.
   */
  public static WeeklyYardsStreakViewModelFactory create(
      kk.c_2<YardRepository> yardsRepositoryProvider,
      kk.c_2<FacilityRepository> facilityRepositoryProvider,
      kk.c_2<AccountRepository> accountRepositoryProvider,
      kk.c_2<RemindersRepository> remindersRepositoryProvider,
      kk.c_2<WeeklyYardsStreakMapper> trackerProvider, kk.c_2<DateHelper> utilsProvider,
      kk.c_2<DistanceFormatter> dispatchersProvider, kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateHandlerProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider,
      kk.c_2<ElapsedTimer> appLifecycleObserverProvider) {
    return new WeeklyYardsStreakViewModelFactory(yardsRepositoryProvider, facilityRepositoryProvider, accountRepositoryProvider, remindersRepositoryProvider, trackerProvider, utilsProvider, dispatchersProvider, resourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }

  /**
   * Builds the view model from ready values and skips the base member setup that get() performs
   * afterwards.
   */
  public static WeeklyYardsStreakViewModel newInstance(YardRepository yardsRepository,
      FacilityRepository facilityRepository, AccountRepository accountRepository,
      RemindersRepository remindersRepository, WeeklyYardsStreakMapper tracker, DateHelper utils,
      DistanceFormatter dispatchers) {
    return new WeeklyYardsStreakViewModel(yardsRepository, facilityRepository, accountRepository, remindersRepository, tracker, utils, dispatchers);
  }
}
