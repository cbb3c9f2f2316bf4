/*
 * Builds a GiveawayDetailsViewModel on demand from ten stored providers, in two stages. get()
 * first reads six providers and passes their values to the view model's constructor through
 * newInstance, then reads the other four and hands them to BaseSharedViewModelMembersInjector, so
 * the object is complete only when get() returns. The constructor and create() only store the
 * providers, and no provider is read until get() runs.
 */
package com.evsara.golfapp.presentation.ui.giveaways.details;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState;
import com.evsara.shared.repository.giveaway.GiveawayRepository;

import currency.CurrencyFormatter;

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
public final class GiveawayDetailsViewModelFactory implements Factory<GiveawayDetailsViewModel> {
  /**
   * Supplies the GiveawayRepository, the first constructor argument of the view model.
   */
  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  /**
   * Several fields here are named after something other than the type they supply, so match each
   * field to its use by its declared Provider type, not by its name.
   */
  private final Provider<HostEntityContextProvider> dataProvider;

  /**
   * Holds the CurrencyFormatter provider, whose value is the third constructor argument.
   */
  private final Provider<CurrencyFormatter> resourcesProvider;

  private final Provider<GiveawayFormState> utilsProvider;

  private final Provider<DateHelper> commonUtilsProvider;

  /**
   * The SavedStateHandle is the last constructor argument; the fields after it feed member
   * injection rather than the constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  public GiveawayDetailsViewModelFactory(
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<HostEntityContextProvider> dataProvider,
      Provider<CurrencyFormatter> resourcesProvider,
      Provider<GiveawayFormState> utilsProvider,
      Provider<DateHelper> commonUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.dataProvider = dataProvider;
    this.resourcesProvider = resourcesProvider;
    this.utilsProvider = utilsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GiveawayDetailsViewModel get() {
    // Each call reads every constructor provider once and builds a new object with new. The order
    // must follow the view model's constructor: GiveawayRepository, HostEntityContextProvider,
    // CurrencyFormatter, GiveawayFormState, DateHelper, SavedStateHandle.
    GiveawayDetailsViewModel instance = newInstance(giveawayRepositoryProvider.get(), dataProvider.get(), resourcesProvider.get(), utilsProvider.get(), commonUtilsProvider.get(), savedStateHandleProvider.get());
    // These four injections run only after the constructor has returned, so the view model's
    // constructor body cannot see these members; the steps and their order match
    // GiveawayDetailsViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor; nothing is resolved until get() is called on the
   * result.
   */
  public static GiveawayDetailsViewModelFactory create(
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<HostEntityContextProvider> dataProvider,
      Provider<CurrencyFormatter> resourcesProvider,
      Provider<GiveawayFormState> utilsProvider,
      Provider<DateHelper> commonUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    return new GiveawayDetailsViewModelFactory(giveawayRepositoryProvider, dataProvider, resourcesProvider, utilsProvider, commonUtilsProvider, savedStateHandleProvider, providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Builds the view model from values already resolved and does no member injection, so an object
   * made only through this method has not received the four base members.
   */
  public static GiveawayDetailsViewModel newInstance(GiveawayRepository giveawayRepository,
      HostEntityContextProvider dataProvider, CurrencyFormatter resourcesProvider,
      GiveawayFormState utilsProvider, DateHelper commonUtilsProvider,
      SavedStateHandle savedStateHandleProvider) {
    return new GiveawayDetailsViewModel(giveawayRepository, dataProvider, resourcesProvider, utilsProvider, commonUtilsProvider, savedStateHandleProvider);
  }
}
