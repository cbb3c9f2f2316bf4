/*
 * Builds YardsOrdersViewModel for Dagger in two stages: get() first constructs it from a
 * repository, a redeem use case and a view-state mapper, then sets four base-class members through
 * BaseSharedViewModelMembersInjector. Each dependency comes from its own Provider held in a final
 * field, and get() asks every provider for a value on each call, so the providers' own bindings
 * decide whether instances are shared. create() and newInstance() let other Dagger code build the
 * factory or the bare ViewModel without going through get().
 */
package com.evsara.golfapp.presentation.ui.yards.orders;

import app.timing.ElapsedTimer;
import app.yards.orders.YardsOrdersViewStateMapper;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.yards.RedeemYardsUseCase;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsOrdersViewModelFactory implements Factory<YardsOrdersViewModel> {
  /**
   * This and the next two providers feed the constructor; the remaining four are used only for
   * member injection.
   */
  private final Provider<YardRepository> yardsRepositoryProvider;

  private final Provider<RedeemYardsUseCase> yardsUseCaseProvider;

  private final Provider<YardsOrdersViewStateMapper> ordersProvider;

  private final Provider<ResourceProvider> dependenciesProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer handed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> settingsProvider;

  public YardsOrdersViewModelFactory(Provider<YardRepository> yardsRepositoryProvider,
      Provider<RedeemYardsUseCase> yardsUseCaseProvider,
      Provider<YardsOrdersViewStateMapper> ordersProvider,
      Provider<ResourceProvider> dependenciesProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.yardsUseCaseProvider = yardsUseCaseProvider;
    this.ordersProvider = ordersProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public YardsOrdersViewModel get() {
    // Arguments follow the three-parameter YardsOrdersViewModel constructor in order; each has a
    // distinct type, so a swapped pair fails to compile rather than mis-wiring at runtime.
    YardsOrdersViewModel instance = newInstance(yardsRepositoryProvider.get(), yardsUseCaseProvider.get(), ordersProvider.get());
    // Member injection runs only after the constructor returns, so these four base-class members
    // are still unset while YardsOrdersViewModel's constructor executes and must not be relied on
    // there.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, dependenciesProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settingsProvider.get());
    return instance;
  }

  public static YardsOrdersViewModelFactory create(
      Provider<YardRepository> yardsRepositoryProvider,
      Provider<RedeemYardsUseCase> yardsUseCaseProvider,
      Provider<YardsOrdersViewStateMapper> ordersProvider,
      Provider<ResourceProvider> dependenciesProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> settingsProvider) {
    return new YardsOrdersViewModelFactory(yardsRepositoryProvider, yardsUseCaseProvider, ordersProvider, dependenciesProvider, appStateProvider, analyticsProvider, settingsProvider);
  }

  /**
   * Builds the ViewModel without its base-class members; a caller using this directly must still
   * inject them, for example through YardsOrdersViewModelMembersInjector.
   */
  public static YardsOrdersViewModel newInstance(YardRepository yardsRepositoryProvider,
      RedeemYardsUseCase yardsUseCaseProvider, YardsOrdersViewStateMapper ordersProvider) {
    return new YardsOrdersViewModel(yardsRepositoryProvider, yardsUseCaseProvider, ordersProvider);
  }
}
