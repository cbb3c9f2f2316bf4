/*
 * Builds SpinViewModel instances. get() first calls the nine-argument constructor through
 * newInstance, then sets the four base view model members through
 * BaseSharedViewModelMembersInjector. There are two separate ResourceProvider providers: providers
 * goes to the constructor, and secondaryProviders goes to the injected base member. The member
 * injection order matches SpinViewModel_MembersInjector.injectMembers.
 */
package com.evsara.golfapp.presentation.ui.spin;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider;
import com.evsara.shared.repository.config.GarteRixConfigRepository;
import com.evsara.shared.repository.reminders.RemindersRepository;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import data.DataService;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpinViewModel_Factory implements Factory<SpinViewModel> {
  /**
   * The first nine providers, through providers, are passed in constructor order. The remaining
   * four are used only for member injection.
   */
  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<GarteRixConfigRepository> configRepository;

  private final Provider<YardRepository> yardsRepository;

  private final Provider<RemindersRepository> remindersRepository;

  private final Provider<DataService> preferences;

  private final Provider<AdClientProvider> yardsWrapper;

  private final Provider<DateHelper> formatter;

  private final Provider<DistanceFormatter> utils;

  /**
   * Passed as the last constructor argument of SpinViewModel.
   */
  private final Provider<ResourceProvider> providers;

  /**
   * Same type as providers but a separate provider. It is used only for injectResourceProvider, so
   * swapping the two would change which ResourceProvider the constructor sees and which one the
   * base member holds.
   */
  private final Provider<ResourceProvider> secondaryProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> tracker;

  /**
   * Only stores the thirteen providers. Nothing is resolved until get() is called.
   */
  public SpinViewModel_Factory(Provider<FacilityRepository> facilityRepository,
      Provider<GarteRixConfigRepository> configRepository,
      Provider<YardRepository> yardsRepository,
      Provider<RemindersRepository> remindersRepository, Provider<DataService> preferences,
      Provider<AdClientProvider> yardsWrapper, Provider<DateHelper> formatter,
      Provider<DistanceFormatter> utils, Provider<ResourceProvider> providers,
      Provider<ResourceProvider> secondaryProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> tracker) {
    this.facilityRepository = facilityRepository;
    this.configRepository = configRepository;
    this.yardsRepository = yardsRepository;
    this.remindersRepository = remindersRepository;
    this.preferences = preferences;
    this.yardsWrapper = yardsWrapper;
    this.formatter = formatter;
    this.utils = utils;
    this.providers = providers;
    this.secondaryProviders = secondaryProviders;
    this.appState = appState;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  @Override
  public SpinViewModel get() {
    // Resolves each constructor dependency once per get() call and creates a new SpinViewModel
    // each time. Argument order here must match the SpinViewModel constructor exactly, because
    // several neighbouring parameters could be confused if reordered.
    SpinViewModel instance = newInstance(facilityRepository.get(), configRepository.get(), yardsRepository.get(), remindersRepository.get(), preferences.get(), yardsWrapper.get(), formatter.get(), utils.get(), providers.get());
    // Member injection runs after construction, so the constructor cannot see these four values.
    // This line reads from secondaryProviders, not from the providers value already passed in.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, secondaryProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, tracker.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static SpinViewModel_Factory create(Provider<FacilityRepository> facilityRepository,
      Provider<GarteRixConfigRepository> configRepository,
      Provider<YardRepository> yardsRepository,
      Provider<RemindersRepository> remindersRepository, Provider<DataService> preferences,
      Provider<AdClientProvider> yardsWrapper, Provider<DateHelper> formatter,
      Provider<DistanceFormatter> utils, Provider<ResourceProvider> providers,
      Provider<ResourceProvider> secondaryProviders, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> tracker) {
    return new SpinViewModel_Factory(facilityRepository, configRepository, yardsRepository, remindersRepository, preferences, yardsWrapper, formatter, utils, providers, secondaryProviders, appState, analytics, tracker);
  }

  /**
   * Constructs only. No base members are injected, so direct callers must set them themselves, for
   * example through SpinViewModel_MembersInjector.
   */
  public static SpinViewModel newInstance(FacilityRepository facilityRepository,
      GarteRixConfigRepository configRepository, YardRepository yardsRepository,
      RemindersRepository remindersRepository, DataService preferences,
      AdClientProvider yardsWrapper, DateHelper formatter, DistanceFormatter utils,
      ResourceProvider providers) {
    return new SpinViewModel(facilityRepository, configRepository, yardsRepository, remindersRepository, preferences, yardsWrapper, formatter, utils, providers);
  }
}
