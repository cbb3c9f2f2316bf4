/*
 * Creates SolbeZoViewModel objects for Dagger in two stages. get() first resolves the repository
 * and view-state mapper providers and passes them to newInstance. It then resolves the four
 * remaining providers and gives each result to a static setter on
 * BaseSharedViewModelMembersInjector. SolbeZoViewModelMembersInjector repeats this second stage
 * with the same four setters in the same order, so a change to the shared base members has to be
 * made in both places.
 */
package com.evsara.golfapp.presentation.ui.yards.history;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.yards.YardRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.timing.ElapsedTimer;
import mappers.SolbeZoViewStateMapper;

/**
 * Builds a SolbeZoViewModel from providers, resolving each provider afresh on every get()
 * call, so each call yields a new view model with new dependency instances unless those providers
 * are scoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SolbeZoViewModelFactory implements Factory<SolbeZoViewModel> {
  /**
   * Only the repository and viewStateMapper providers feed the constructor; the other four fields
   * are used only for member injection in get().
   */
  private final Provider<YardRepository> repository;

  private final Provider<SolbeZoViewStateMapper> viewStateMapper;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> state;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Holds an ElapsedTimer provider whose value get() passes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> resources;

  public SolbeZoViewModelFactory(Provider<YardRepository> repository,
      Provider<SolbeZoViewStateMapper> viewStateMapper,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> state,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> resources) {
    this.repository = repository;
    this.viewStateMapper = viewStateMapper;
    this.providers = providers;
    this.state = state;
    this.analytics = analytics;
    this.resources = resources;
  }

  @Override
  public SolbeZoViewModel get() {
    // The instance has to exist before any setter can run on it, so construction comes first; if a
    // provider throws here, no member injection happens.
    SolbeZoViewModel instance = newInstance(repository.get(), viewStateMapper.get());
    // The shared base view model members are injected after construction.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, state.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, resources.get());
    return instance;
  }

  public static SolbeZoViewModelFactory create(Provider<YardRepository> repository,
      Provider<SolbeZoViewStateMapper> viewStateMapper,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> state,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> resources) {
    return new SolbeZoViewModelFactory(repository, viewStateMapper, providers, state, analytics, resources);
  }

  /**
   * Takes resolved values rather than providers and sets no base members, so a view model obtained
   * only through this method has none of the four shared members that get() assigns.
   */
  public static SolbeZoViewModel newInstance(YardRepository repository,
      SolbeZoViewStateMapper viewStateMapper) {
    return new SolbeZoViewModel(repository, viewStateMapper);
  }
}
