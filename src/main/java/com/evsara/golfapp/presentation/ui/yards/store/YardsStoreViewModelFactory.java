/*
 * Builds YardsStoreViewModel for Dagger. get() takes one value from each of ten providers. The
 * first six go to the constructor through newInstance, and the last four are then set as base
 * members through BaseSharedViewModelMembersInjector. Each get() call yields a new ViewModel and
 * calls every provider again, so whether dependencies are shared depends on those providers' own
 * scoping. The static create() and newInstance mirror the constructors they call.
 */
package com.evsara.golfapp.presentation.ui.yards.store;

import app.timing.ElapsedTimer;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.yards.YardRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import yards.store.mappers.YardsStoreViewDataMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsStoreViewModelFactory implements Factory<YardsStoreViewModel> {
  /**
   * Constructor dependencies, in the order newInstance passes them: yardsRepositoryProvider,
   * giveawayRepositoryProvider, facilityRepositoryProvider, yardsUseCaseProvider, courseProvider,
   * preferencesProvider. Reordering fields here does not matter, but the argument order in
   * newInstance must match the YardsStoreViewModel constructor.
   */
  private final Provider<YardRepository> yardsRepositoryProvider;

  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<FormatYardsPriceUseCase> yardsUseCaseProvider;

  private final Provider<YardsStoreViewDataMapper> courseProvider;

  private final Provider<DistanceFormatter> preferencesProvider;

  /**
   * These four providers feed member injection rather than the constructor. They match the
   * providers held by YardsStoreViewModelMembersInjector.
   */
  private final Provider<ResourceProvider> contextProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> navigatorProvider;

  public YardsStoreViewModelFactory(Provider<YardRepository> yardsRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<FormatYardsPriceUseCase> yardsUseCaseProvider,
      Provider<YardsStoreViewDataMapper> courseProvider,
      Provider<DistanceFormatter> preferencesProvider, Provider<ResourceProvider> contextProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> navigatorProvider) {
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.yardsUseCaseProvider = yardsUseCaseProvider;
    this.courseProvider = courseProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public YardsStoreViewModel get() {
    // The ViewModel must exist before its members can be set, so construction comes first. An
    // exception from any of these six providers leaves no instance behind.
    YardsStoreViewModel instance = newInstance(yardsRepositoryProvider.get(), giveawayRepositoryProvider.get(), facilityRepositoryProvider.get(), yardsUseCaseProvider.get(), courseProvider.get(), preferencesProvider.get());
    // From here on, each call assigns one base member on the new instance, using a fresh value
    // from its provider.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, contextProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from navigatorProvider is handed to injectAppLifecycleObserver. Only after
    // all four members are set is the instance returned.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It takes exactly the same ten providers in the same
   * order and resolves none of them.
   */
  public static YardsStoreViewModelFactory create(
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<FormatYardsPriceUseCase> yardsUseCaseProvider,
      Provider<YardsStoreViewDataMapper> courseProvider,
      Provider<DistanceFormatter> preferencesProvider, Provider<ResourceProvider> contextProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> navigatorProvider) {
    return new YardsStoreViewModelFactory(yardsRepositoryProvider, giveawayRepositoryProvider, facilityRepositoryProvider, yardsUseCaseProvider, courseProvider, preferencesProvider, contextProvider, appStateProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * Builds the ViewModel from six resolved values instead of providers. The result lacks the four
   * base members until something injects them, as get() does.
   */
  public static YardsStoreViewModel newInstance(YardRepository yardsRepositoryProvider,
      GiveawayRepository giveawayRepositoryProvider,
      FacilityRepository facilityRepositoryProvider, FormatYardsPriceUseCase yardsUseCaseProvider,
      YardsStoreViewDataMapper courseProvider, DistanceFormatter preferencesProvider) {
    return new YardsStoreViewModel(yardsRepositoryProvider, giveawayRepositoryProvider, facilityRepositoryProvider, yardsUseCaseProvider, courseProvider, preferencesProvider);
  }
}
