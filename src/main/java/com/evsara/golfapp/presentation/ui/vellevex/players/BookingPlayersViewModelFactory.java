/*
 * Builds a BookingPlayersViewModel in two stages. First it pulls eleven constructor dependencies
 * from their providers, then it sets four base-class members through
 * BaseSharedViewModelMembersInjector. All fifteen providers are stored when the factory is built
 * and read only inside get(), so nothing is resolved until a view model is requested. newInstance
 * holds the bare constructor call for callers that already have the dependencies, and get() wraps
 * it with the injection step.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder;
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase;
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase;
import com.evsara.shared.presentation.usecase.vellevex.players.PlayersProcessorFactory;
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.yards.YardRepository;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingPlayersViewModelFactory implements Factory<BookingPlayersViewModel> {
  /**
   * The fields from here through savedStateHandleProvider follow the parameter order of the
   * BookingPlayersViewModel constructor, which is the order get() passes them to newInstance.
   */
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<BuddyRepository> buddyRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<YardRepository> yardsRepositoryProvider;

  private final Provider<GetBuddySearchKeysUseCase> buddiesUseCaseProvider;

  private final Provider<SearchBuddyUseCase> buddyListUseCaseProvider;

  private final Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider;

  private final Provider<PlayersProcessorFactory> playersUseCaseProvider;

  private final Provider<BookingShareTextBuilder> midaZoUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This field and the three below it are not constructor arguments. get() reads them only after
   * the instance exists, to set the base-class members.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that get() passes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> settingsProvider;

  /**
   * Only stores the providers and calls none of them, so creating any dependency is deferred until
   * get() runs.
   */
  public BookingPlayersViewModelFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> buddiesUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyListUseCaseProvider,
      Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider,
      Provider<PlayersProcessorFactory> playersUseCaseProvider,
      Provider<BookingShareTextBuilder> midaZoUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.buddiesUseCaseProvider = buddiesUseCaseProvider;
    this.buddyListUseCaseProvider = buddyListUseCaseProvider;
    this.yardsUseCaseProvider = yardsUseCaseProvider;
    this.playersUseCaseProvider = playersUseCaseProvider;
    this.midaZoUtilsProvider = midaZoUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Same argument order as the constructor. Each parameter has a distinct Provider type, so
   * reordering arguments fails to compile rather than wiring a dependency into the wrong slot.
   */
  public static BookingPlayersViewModelFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<GetBuddySearchKeysUseCase> buddiesUseCaseProvider,
      Provider<SearchBuddyUseCase> buddyListUseCaseProvider,
      Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider,
      Provider<PlayersProcessorFactory> playersUseCaseProvider,
      Provider<BookingShareTextBuilder> midaZoUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    return new BookingPlayersViewModelFactory(facilityRepositoryProvider, buddyRepositoryProvider, accountRepositoryProvider, reservationRepositoryProvider, yardsRepositoryProvider, buddiesUseCaseProvider, buddyListUseCaseProvider, yardsUseCaseProvider, playersUseCaseProvider, midaZoUtilsProvider, savedStateHandleProvider, providersProvider, appStateProvider, analyticsProvider, settingsProvider);
  }

  /**
   * Runs only the constructor. A view model returned from here has none of the four base-class
   * members set until they are injected, as get() does right after calling this.
   */
  public static BookingPlayersViewModel newInstance(FacilityRepository facilityRepository,
      BuddyRepository buddyRepository, AccountRepository accountRepository,
      ReservationRepository reservationRepository, YardRepository yardsRepository,
      GetBuddySearchKeysUseCase buddiesUseCase, SearchBuddyUseCase buddyListUseCase,
      GetFormattedYardsAmountByTypeUseCase yardsUseCase, PlayersProcessorFactory playersUseCase,
      BookingShareTextBuilder midaZoUtils, SavedStateHandle savedStateHandle) {
    return new BookingPlayersViewModel(facilityRepository, buddyRepository, accountRepository, reservationRepository, yardsRepository, buddiesUseCase, buddyListUseCase, yardsUseCase, playersUseCase, midaZoUtils, savedStateHandle);
  }

  /**
   * Each call asks all fifteen providers once and returns a new view model. Java evaluates
   * arguments left to right, so if a provider throws, creation stops before any later provider is
   * asked and nothing is returned.
   */
  @Override
  public BookingPlayersViewModel get() {
    BookingPlayersViewModel instance = newInstance(facilityRepositoryProvider.get(), buddyRepositoryProvider.get(), accountRepositoryProvider.get(), reservationRepositoryProvider.get(), yardsRepositoryProvider.get(), buddiesUseCaseProvider.get(), buddyListUseCaseProvider.get(), yardsUseCaseProvider.get(), playersUseCaseProvider.get(), midaZoUtilsProvider.get(), savedStateHandleProvider.get());
    // Injection has to follow construction because these members belong to the finished instance.
    // Code in the view model's constructor therefore cannot rely on any of these four being set
    // yet.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settingsProvider.get());
    // Returned only after all four injections have run, so callers of get() never receive a partly
    // injected instance.
    return instance;
  }
}
