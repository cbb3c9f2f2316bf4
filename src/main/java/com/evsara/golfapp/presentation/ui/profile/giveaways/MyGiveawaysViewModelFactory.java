/*
 * Builds a MyGiveawaysViewModel by passing a GiveawayRepository, GiveawaysViewDataMapper and
 * ResourceProvider to its constructor through newInstance, then setting the four base view model
 * members through BaseSharedViewModelMembersInjector. Seven providers, stored at construction,
 * supply every value. Each get() call queries all seven and returns a new view model. create()
 * only forwards to the constructor.
 */
package com.evsara.golfapp.presentation.ui.profile.giveaways;

import app.giveaway.mapper.GiveawaysViewDataMapper;
import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyGiveawaysViewModelFactory implements Factory<MyGiveawaysViewModel> {
  private final javax.inject.Provider<GiveawayRepository> giveawayRepositoryProvider;

  /**
   * Supplies the GiveawaysViewDataMapper, the second constructor argument.
   */
  private final javax.inject.Provider<GiveawaysViewDataMapper> giveawayStoreProvider;

  /**
   * Supplies the ResourceProvider passed to the constructor.
   */
  private final javax.inject.Provider<ResourceProvider> firstProviders;

  /**
   * Same type as firstProviders but a separate provider, used only for injectResourceProvider;
   * whether both yield the same object depends on how ResourceProvider is bound.
   */
  private final javax.inject.Provider<ResourceProvider> secondProviders;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<ElapsedTimer> sessionProvider;

  public MyGiveawaysViewModelFactory(javax.inject.Provider<GiveawayRepository> giveawayRepositoryProvider,
      javax.inject.Provider<GiveawaysViewDataMapper> giveawayStoreProvider,
      javax.inject.Provider<ResourceProvider> firstProviders, javax.inject.Provider<ResourceProvider> secondProviders,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> sessionProvider) {
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.giveawayStoreProvider = giveawayStoreProvider;
    this.firstProviders = firstProviders;
    this.secondProviders = secondProviders;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MyGiveawaysViewModel get() {
    // Constructor arguments come first, so the constructor runs before the four injections below
    // and cannot see those values.
    MyGiveawaysViewModel instance = newInstance(giveawayRepositoryProvider.get(), giveawayStoreProvider.get(), firstProviders.get());
    // A second ResourceProvider lookup, separate from the one given to the constructor on the line
    // above.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, secondProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  public static MyGiveawaysViewModelFactory create(
      javax.inject.Provider<GiveawayRepository> giveawayRepositoryProvider,
      javax.inject.Provider<GiveawaysViewDataMapper> giveawayStoreProvider,
      javax.inject.Provider<ResourceProvider> firstProviders, javax.inject.Provider<ResourceProvider> secondProviders,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> sessionProvider) {
    return new MyGiveawaysViewModelFactory(giveawayRepositoryProvider, giveawayStoreProvider, firstProviders, secondProviders, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Static constructor entry that takes the three constructor arguments directly; a view model
   * built this way lacks the base members until they are injected, as get() does.
   */
  public static MyGiveawaysViewModel newInstance(GiveawayRepository giveawayRepository,
      GiveawaysViewDataMapper giveawayStore, ResourceProvider resourceProvider) {
    return new MyGiveawaysViewModel(giveawayRepository, giveawayStore, resourceProvider);
  }
}
