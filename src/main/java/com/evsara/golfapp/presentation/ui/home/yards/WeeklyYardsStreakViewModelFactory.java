/*
 * Builds WeeklyYardsStreakViewModel in two steps. Seven providers feed its constructor, then four
 * more fill fields it inherits from the shared base ViewModel. All eleven Provider references are
 * fixed when the factory is made. Each get call asks every provider again and returns a new
 * ViewModel, so whether its dependencies are shared or fresh depends on those providers. The same
 * four setters, in the same order, appear in WeeklyYardsStreakMembersInjector.
 */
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class WeeklyYardsStreakViewModelFactory implements Factory<WeeklyYardsStreakViewModel> {
  private final javax.inject.Provider<YardRepository> yardsRepositoryProvider;

  private final javax.inject.Provider<FacilityRepository> facilityRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<RemindersRepository> remindersRepositoryProvider;

  /**
   * Supplies the WeeklyYardsStreakMapper for the constructor's tracker parameter. utilsProvider
   * and dispatchersProvider below likewise carry the DateHelper and DistanceFormatter for the
   * utils and dispatchers parameters.
   */
  private final javax.inject.Provider<WeeklyYardsStreakMapper> trackerProvider;

  private final javax.inject.Provider<DateHelper> utilsProvider;

  private final javax.inject.Provider<DistanceFormatter> dispatchersProvider;

  /**
   * The constructor uses none of the last four providers; get hands their values to the base-class
   * setters after construction.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateHandlerProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<ElapsedTimer> appLifecycleObserverProvider;

  public WeeklyYardsStreakViewModelFactory(javax.inject.Provider<YardRepository> yardsRepositoryProvider,
      javax.inject.Provider<FacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<RemindersRepository> remindersRepositoryProvider,
      javax.inject.Provider<WeeklyYardsStreakMapper> trackerProvider, javax.inject.Provider<DateHelper> utilsProvider,
      javax.inject.Provider<DistanceFormatter> dispatchersProvider, javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ElapsedTimer> appLifecycleObserverProvider) {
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
    // Calls each of the seven constructor providers once, left to right in argument order, so
    // newInstance returns an object whose only unset pieces are the base-class fields.
    WeeklyYardsStreakViewModel instance = newInstance(yardsRepositoryProvider.get(), facilityRepositoryProvider.get(), accountRepositoryProvider.get(), remindersRepositoryProvider.get(), trackerProvider.get(), utilsProvider.get(), dispatchersProvider.get());
    // These fields are set only after the constructor has returned, so code running inside the
    // constructor cannot see values from these four setters.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the eleven providers without calling any of them; nothing is
   * built until get runs.
   */
  public static WeeklyYardsStreakViewModelFactory create(
      javax.inject.Provider<YardRepository> yardsRepositoryProvider,
      javax.inject.Provider<FacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<RemindersRepository> remindersRepositoryProvider,
      javax.inject.Provider<WeeklyYardsStreakMapper> trackerProvider, javax.inject.Provider<DateHelper> utilsProvider,
      javax.inject.Provider<DistanceFormatter> dispatchersProvider, javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new WeeklyYardsStreakViewModelFactory(yardsRepositoryProvider, facilityRepositoryProvider, accountRepositoryProvider, remindersRepositoryProvider, trackerProvider, utilsProvider, dispatchersProvider, resourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }

  /**
   * Takes resolved objects instead of providers and builds the ViewModel from its seven
   * constructor arguments only, leaving the base-class fields unset. A caller that uses this
   * directly must inject those fields separately, for example through
   * WeeklyYardsStreakMembersInjector.
   */
  public static WeeklyYardsStreakViewModel newInstance(YardRepository yardsRepository,
      FacilityRepository facilityRepository, AccountRepository accountRepository,
      RemindersRepository remindersRepository, WeeklyYardsStreakMapper tracker, DateHelper utils,
      DistanceFormatter dispatchers) {
    return new WeeklyYardsStreakViewModel(yardsRepository, facilityRepository, accountRepository, remindersRepository, tracker, utils, dispatchers);
  }
}
