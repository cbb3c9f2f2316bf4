/*
 * Builds ProfileViewModel instances for the dependency graph in two stages: the first eleven
 * providers feed the constructor through newInstance, then the last four feed member injection
 * through BaseSharedViewModelMembersInjector. The factory holds only Provider references, so
 * nothing is resolved until get() is called. create and the constructor do the same thing, and
 * newInstance is the constructor-only half of get(). The member-injection steps match those in
 * ProfileViewModelMembersInjector, so a change to the inherited members has to be made in both
 * places.
 */
package com.evsara.golfapp.presentation.ui.profile.tab;

import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.app.utils.VisibilityState;
import com.evsara.shared.presentation.ui.buddies.profile.mappers.ProfileBuddyViewDataMapper;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder;
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy;
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.timing.ElapsedTimer;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  /**
   * Each field keeps a Provider, not a resolved dependency, so every call to get() asks its
   * provider again. Whether that yields a shared or a fresh object depends on the provider's
   * binding, not on this class.
   */
  private final Provider<AccountRepository> accountRepository;

  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<BuddyRepository> buddyRepository;

  private final Provider<YardRepository> yardsRepository;

  private final Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCase;

  private final Provider<ScoringAvailabilityPolicy> scoringUseCase;

  private final Provider<StartFacilityChatUseCase> chatUseCase;

  private final Provider<ProfileBuddyViewDataMapper> buddyProfileMapper;

  private final Provider<VisibilityState> appUtils;

  private final Provider<DistanceFormatter> commonUtils;

  private final Provider<CourseSourceHolder> courseUtils;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Despite its name, this provider supplies the ElapsedTimer that get() passes to
   * injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> preferences;

  /**
   * Only stores the fifteen providers and calls none of them, so building the factory resolves no
   * dependencies.
   */
  public ProfileViewModelFactory(Provider<AccountRepository> accountRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<BuddyRepository> buddyRepository, Provider<YardRepository> yardsRepository,
      Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCase,
      Provider<ScoringAvailabilityPolicy> scoringUseCase,
      Provider<StartFacilityChatUseCase> chatUseCase,
      Provider<ProfileBuddyViewDataMapper> buddyProfileMapper, Provider<VisibilityState> appUtils,
      Provider<DistanceFormatter> commonUtils, Provider<CourseSourceHolder> courseUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> preferences) {
    this.accountRepository = accountRepository;
    this.facilityRepository = facilityRepository;
    this.buddyRepository = buddyRepository;
    this.yardsRepository = yardsRepository;
    this.yardsUseCase = yardsUseCase;
    this.scoringUseCase = scoringUseCase;
    this.chatUseCase = chatUseCase;
    this.buddyProfileMapper = buddyProfileMapper;
    this.appUtils = appUtils;
    this.commonUtils = commonUtils;
    this.courseUtils = courseUtils;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are positional and must follow newInstance's parameter order. All eleven types are
    // distinct here, so a swapped argument fails to compile rather than silently miswiring.
    ProfileViewModel instance = newInstance(accountRepository.get(), facilityRepository.get(), buddyRepository.get(), yardsRepository.get(), yardsUseCase.get(), scoringUseCase.get(), chatUseCase.get(), buddyProfileMapper.get(), appUtils.get(), commonUtils.get(), courseUtils.get());
    // Member injection runs only after the constructor has returned, so the constructor cannot use
    // these four members. They are set in a fixed order: resource provider, app state handler,
    // analytics tracker, then lifecycle observer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferences.get());
    return instance;
  }

  /**
   * Static entry point that returns a new factory over the same fifteen providers, equivalent to
   * calling the constructor.
   */
  public static ProfileViewModelFactory create(
      Provider<AccountRepository> accountRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<BuddyRepository> buddyRepository, Provider<YardRepository> yardsRepository,
      Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCase,
      Provider<ScoringAvailabilityPolicy> scoringUseCase,
      Provider<StartFacilityChatUseCase> chatUseCase,
      Provider<ProfileBuddyViewDataMapper> buddyProfileMapper, Provider<VisibilityState> appUtils,
      Provider<DistanceFormatter> commonUtils, Provider<CourseSourceHolder> courseUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> preferences) {
    return new ProfileViewModelFactory(accountRepository, facilityRepository, buddyRepository, yardsRepository, yardsUseCase, scoringUseCase, chatUseCase, buddyProfileMapper, appUtils, commonUtils, courseUtils, providers, appState, analytics, preferences);
  }

  /**
   * Builds the ViewModel from already-resolved values and performs no member injection. A caller
   * that uses this directly gets an instance without the four inherited members unless it injects
   * them itself, for example with ProfileViewModelMembersInjector.
   */
  public static ProfileViewModel newInstance(AccountRepository accountRepository,
      FacilityRepository facilityRepository, BuddyRepository buddyRepository,
      YardRepository yardsRepository, GetFormattedYardsAmountByTypeUseCase yardsUseCase,
      ScoringAvailabilityPolicy scoringUseCase, StartFacilityChatUseCase chatUseCase,
      ProfileBuddyViewDataMapper buddyProfileMapper, VisibilityState appUtils,
      DistanceFormatter commonUtils, CourseSourceHolder courseUtils) {
    return new ProfileViewModel(accountRepository, facilityRepository, buddyRepository, yardsRepository, yardsUseCase, scoringUseCase, chatUseCase, buddyProfileMapper, appUtils, commonUtils, courseUtils);
  }
}
