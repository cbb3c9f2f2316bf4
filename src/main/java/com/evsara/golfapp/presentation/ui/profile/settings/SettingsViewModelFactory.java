/*
 * Builds SettingsViewModel objects in two steps: the reminders repository and the date helper go
 * into the constructor, then four base-class members are set through
 * BaseSharedViewModelMembersInjector. All six dependencies are held as Providers and are resolved
 * only inside get(). Each call to get() asks every provider again and returns a new view model.
 * The static create and newInstance helpers build the factory, or a bare instance that skips
 * member injection.
 */
package com.evsara.golfapp.presentation.ui.profile.settings;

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

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * The first two providers feed the constructor, in the order that newInstance declares its
   * parameters. The other four feed members that are set afterwards.
   */
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ElapsedTimer> elapsedTimerProvider;

  public SettingsViewModelFactory(Provider<RemindersRepository> remindersRepositoryProvider,
                                  Provider<DateHelper> dateHelperProvider,
                                  Provider<ResourceProvider> resourceProviderProvider,
                                  Provider<AppStateHandler> appStateHandlerProvider,
                                  Provider<AnalyticsTracker> analyticsTrackerProvider,
                                  Provider<ElapsedTimer> elapsedTimerProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  /**
   * The view model is built before any member is set, because the member calls need the instance.
   * newInstance used on its own leaves those four members unset.
   */
  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = newInstance(remindersRepositoryProvider.get(), dateHelperProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The ElapsedTimer value fills the slot set by injectAppLifecycleObserver.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    return instance;
  }

  /**
   * Each of the six parameters has a different type, so passing them in the wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public static SettingsViewModelFactory create(Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
    return new SettingsViewModelFactory(remindersRepositoryProvider, dateHelperProvider,
        resourceProviderProvider, appStateHandlerProvider, analyticsTrackerProvider, elapsedTimerProvider);
  }

  /**
   * Only the constructor dependencies are used here; get() adds the members afterwards.
   */
  public static SettingsViewModel newInstance(RemindersRepository remindersRepository, DateHelper dateHelper) {
    return new SettingsViewModel(remindersRepository, dateHelper);
  }
}
