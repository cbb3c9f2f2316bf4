/*
 * Creates YardsOrderDetailsViewModel objects for Dagger. get() resolves the repository, use case
 * and service providers and passes them to newInstance, then resolves four more providers and
 * gives each result to a static setter on BaseSharedViewModelMembersInjector. Every get() call
 * resolves all seven providers again and builds a new view model. The four setters and their order
 * match YardsOrderDetailsViewModelMembersInjector, so a change to the shared base members belongs
 * in both.
 */
package com.evsara.golfapp.presentation.ui.yards.orderdetails;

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
import app.timing.ElapsedTimer;
import app.orders.mapping.OrderItemMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YardsOrderDetailsViewModelFactory implements Factory<YardsOrderDetailsViewModel> {
  /**
   * The first three providers feed the constructor; the remaining four are used only for member
   * injection after it.
   */
  private final Provider<YardRepository> repository;

  private final Provider<RedeemYardsUseCase> useCase;

  private final Provider<OrderItemMapper> service;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> state;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Holds an ElapsedTimer provider whose value is passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> resources;

  public YardsOrderDetailsViewModelFactory(Provider<YardRepository> repository,
      Provider<RedeemYardsUseCase> useCase, Provider<OrderItemMapper> service,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> state,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> resources) {
    this.repository = repository;
    this.useCase = useCase;
    this.service = service;
    this.providers = providers;
    this.state = state;
    this.analytics = analytics;
    this.resources = resources;
  }

  @Override
  public YardsOrderDetailsViewModel get() {
    // Construction must come before the setters, which need the instance; if a constructor
    // provider throws, none of the base members are injected.
    YardsOrderDetailsViewModel instance = newInstance(repository.get(), useCase.get(), service.get());
    // The shared base view model members are injected after construction.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, state.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, resources.get());
    return instance;
  }

  public static YardsOrderDetailsViewModelFactory create(Provider<YardRepository> repository,
      Provider<RedeemYardsUseCase> useCase, Provider<OrderItemMapper> service,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> state,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> resources) {
    return new YardsOrderDetailsViewModelFactory(repository, useCase, service, providers, state, analytics, resources);
  }

  /**
   * Takes values that are already resolved and skips member injection, so a view model built only
   * here has none of the four shared members that get() sets.
   */
  public static YardsOrderDetailsViewModel newInstance(YardRepository repository,
      RedeemYardsUseCase useCase, OrderItemMapper service) {
    return new YardsOrderDetailsViewModel(repository, useCase, service);
  }
}
