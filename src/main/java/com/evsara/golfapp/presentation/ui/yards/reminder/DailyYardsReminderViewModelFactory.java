/*
 * Builds DailyYardsReminderViewModel for Dagger. get() draws one value from each of eight
 * providers. The first four go to the constructor through newInstance, and the remaining four are
 * then set on the new object through BaseSharedViewModelMembersInjector. Every get() call creates
 * a new ViewModel and asks every provider again, so any sharing of dependencies comes from how
 * those providers are scoped. create() and newInstance are static entry points that mirror the
 * constructors they call.
 */
package com.evsara.golfapp.presentation.ui.yards.reminder;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.reminders.RemindersRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.DataService;
import javax.inject.Provider;
import mappers.ReminderViewStateMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyYardsReminderViewModelFactory implements Factory<DailyYardsReminderViewModel> {
  /**
   * The first four providers feed the constructor, in the order newInstance receives them:
   * yardsProvider, reminderRepositoryProvider, settingsProvider, clockProvider.
   */
  private final Provider<DataService> yardsProvider;

  private final Provider<RemindersRepository> reminderRepositoryProvider;

  private final Provider<ReminderViewStateMapper> settingsProvider;

  private final Provider<DateHelper> clockProvider;

  /**
   * The last four providers are not constructor arguments. get() sets these members after
   * construction, exactly as DailyYardsReminderViewModelMembersInjector does.
   */
  private final Provider<ResourceProvider> contextProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> navigatorProvider;

  public DailyYardsReminderViewModelFactory(Provider<DataService> yardsProvider,
      Provider<RemindersRepository> reminderRepositoryProvider,
      Provider<ReminderViewStateMapper> settingsProvider, Provider<DateHelper> clockProvider,
      Provider<ResourceProvider> contextProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> navigatorProvider) {
    this.yardsProvider = yardsProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DailyYardsReminderViewModel get() {
    // Construction must come first because members can only be injected into an existing object.
    // If any provider throws here, get() stops before any member is set.
    DailyYardsReminderViewModel instance = newInstance(yardsProvider.get(), reminderRepositoryProvider.get(), settingsProvider.get(), clockProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, contextProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from navigatorProvider goes to injectAppLifecycleObserver. The instance is
    // returned only after all four members are set, so callers never see a half-injected
    // ViewModel.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, navigatorProvider.get());
    return instance;
  }

  public static DailyYardsReminderViewModelFactory create(Provider<DataService> yardsProvider,
      Provider<RemindersRepository> reminderRepositoryProvider,
      Provider<ReminderViewStateMapper> settingsProvider, Provider<DateHelper> clockProvider,
      Provider<ResourceProvider> contextProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> navigatorProvider) {
    return new DailyYardsReminderViewModelFactory(yardsProvider, reminderRepositoryProvider, settingsProvider, clockProvider, contextProvider, appStateProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * Takes resolved values instead of providers, so it can build the ViewModel from concrete
   * dependencies. It sets none of the four members that get() injects afterwards.
   */
  public static DailyYardsReminderViewModel newInstance(DataService yardsProvider,
      RemindersRepository reminderRepositoryProvider, ReminderViewStateMapper settingsProvider,
      DateHelper clockProvider) {
    return new DailyYardsReminderViewModel(yardsProvider, reminderRepositoryProvider, settingsProvider, clockProvider);
  }
}
