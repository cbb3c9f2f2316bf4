/*
 * Builds a GiveawayEntriesViewModel on demand from eleven stored providers, in two stages. get()
 * first reads seven providers and passes their values to the view model's constructor through
 * newInstance, then reads the remaining four and passes them to
 * BaseSharedViewModelMembersInjector, so the object is complete only when get() returns. The
 * constructor and create() only store the providers, and nothing is resolved before get().
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState;
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import host.HostEntityContextProvider;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiveawayEntriesViewModelFactory implements Factory<GiveawayEntriesViewModel> {
  /**
   * Supplies the GiveawayRepository, the first constructor argument of the view model.
   */
  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  /**
   * The YardRepository and FormatYardsPriceUseCase providers are the second and third constructor
   * arguments.
   */
  private final Provider<YardRepository> yardsRepositoryProvider;

  private final Provider<FormatYardsPriceUseCase> yardsUseCaseProvider;

  private final Provider<HostEntityContextProvider> dataProvider;

  /**
   * Several fields are named after something other than what they supply; this one holds the
   * DateHelper provider, so match fields to their use by declared type.
   */
  private final Provider<DateHelper> resourcesProvider;

  private final Provider<GiveawayFormState> utilsProvider;

  /**
   * The SavedStateHandle is the last constructor argument; the fields below feed member injection
   * instead.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  public GiveawayEntriesViewModelFactory(
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<FormatYardsPriceUseCase> yardsUseCaseProvider,
      Provider<HostEntityContextProvider> dataProvider, Provider<DateHelper> resourcesProvider,
      Provider<GiveawayFormState> utilsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.yardsUseCaseProvider = yardsUseCaseProvider;
    this.dataProvider = dataProvider;
    this.resourcesProvider = resourcesProvider;
    this.utilsProvider = utilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GiveawayEntriesViewModel get() {
    // Each call reads every constructor provider once and builds a new object. The order must
    // follow the view model's constructor: GiveawayRepository, YardRepository,
    // FormatYardsPriceUseCase, HostEntityContextProvider, DateHelper, GiveawayFormState,
    // SavedStateHandle; the DateHelper and GiveawayFormState come in the reverse order from the
    // details factory.
    GiveawayEntriesViewModel instance = newInstance(giveawayRepositoryProvider.get(), yardsRepositoryProvider.get(), yardsUseCaseProvider.get(), dataProvider.get(), resourcesProvider.get(), utilsProvider.get(), savedStateHandleProvider.get());
    // These injections happen only after the constructor returns, so the constructor body cannot
    // see these members; they match GiveawayEntriesViewModelMembersInjector.injectMembers step for
    // step and in order.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor; nothing is resolved until get() runs on the result.
   */
  public static GiveawayEntriesViewModelFactory create(
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<FormatYardsPriceUseCase> yardsUseCaseProvider,
      Provider<HostEntityContextProvider> dataProvider, Provider<DateHelper> resourcesProvider,
      Provider<GiveawayFormState> utilsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new GiveawayEntriesViewModelFactory(giveawayRepositoryProvider, yardsRepositoryProvider, yardsUseCaseProvider, dataProvider, resourcesProvider, utilsProvider, savedStateHandleProvider, providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Builds the view model from already resolved values with no member injection, so an object made
   * only here has not received the four base members.
   */
  public static GiveawayEntriesViewModel newInstance(GiveawayRepository giveawayRepository,
      YardRepository yardsRepository, FormatYardsPriceUseCase yardsUseCase, HostEntityContextProvider dataProvider,
      DateHelper resourcesProvider, GiveawayFormState utilsProvider,
      SavedStateHandle savedStateHandleProvider) {
    return new GiveawayEntriesViewModel(giveawayRepository, yardsRepository, yardsUseCase, dataProvider, resourcesProvider, utilsProvider, savedStateHandleProvider);
  }
}
