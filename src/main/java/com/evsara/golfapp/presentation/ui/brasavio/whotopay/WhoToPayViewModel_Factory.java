/*
 * Builds WhoToPayViewModel objects for Dagger from eight providers. Each get call reads every
 * provider. The first four values go to the constructor through newInstance, and
 * BaseSharedViewModelMembersInjector then sets the other four on the new object. Construction must
 * come first, because the four injections write into the instance it returns.
 * WhoToPayViewModel_MembersInjector repeats the same four injections for an object that has
 * already been built.
 */
package com.evsara.golfapp.presentation.ui.brasavio.whotopay;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhoToPayViewModel_Factory implements Factory<WhoToPayViewModel> {
  /**
   * Fields from here through buddyRepository hold providers for the four constructor arguments, in
   * the order newInstance takes them.
   */
  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<BuddiesAnalyticsDataHolder> buddyUtils;

  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<BuddyRepository> buddyRepository;

  /**
   * These four providers feed the base-class members that are set after construction, not the
   * constructor.
   */
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> session;

  public WhoToPayViewModel_Factory(Provider<FacilityRepository> facilityRepository,
      Provider<BuddiesAnalyticsDataHolder> buddyUtils,
      Provider<BrasaVioRepository> brasaVioRepository, Provider<BuddyRepository> buddyRepository,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> session) {
    this.facilityRepository = facilityRepository;
    this.buddyUtils = buddyUtils;
    this.brasaVioRepository = brasaVioRepository;
    this.buddyRepository = buddyRepository;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.session = session;
  }

  /**
   * Every call builds a new view model and queries each provider again, so whether dependencies
   * are shared depends on their own bindings, not on this factory.
   */
  @Override
  public WhoToPayViewModel get() {
    WhoToPayViewModel instance = newInstance(facilityRepository.get(), buddyUtils.get(), brasaVioRepository.get(), buddyRepository.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The provider stored as session supplies the ElapsedTimer that is passed in as the app
    // lifecycle observer.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, session.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; the eight providers must be passed in the
   * same order the constructor declares.
   */
  public static WhoToPayViewModel_Factory create(
      Provider<FacilityRepository> facilityRepository,
      Provider<BuddiesAnalyticsDataHolder> buddyUtils,
      Provider<BrasaVioRepository> brasaVioRepository, Provider<BuddyRepository> buddyRepository,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> session) {
    return new WhoToPayViewModel_Factory(facilityRepository, buddyUtils, brasaVioRepository, buddyRepository, providers, appState, analytics, session);
  }

  /**
   * Performs only construction: the object returned here has not yet received the four values that
   * get injects afterwards.
   */
  public static WhoToPayViewModel newInstance(FacilityRepository facilityRepository,
      BuddiesAnalyticsDataHolder buddyUtils, BrasaVioRepository brasaVioRepository,
      BuddyRepository buddyRepository) {
    return new WhoToPayViewModel(facilityRepository, buddyUtils, brasaVioRepository, buddyRepository);
  }
}
