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
  private final kk.c_2<GiveawayRepository> giveawayRepositoryProvider;

  private final kk.c_2<GiveawaysViewDataMapper> giveawayStoreProvider;

  /**
   * Two separate ResourceProvider providers are held: the first feeds the constructor, the second
   * the base-class member.
   */
  private final kk.c_2<ResourceProvider> firstProviders;

  private final kk.c_2<ResourceProvider> secondProviders;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<ElapsedTimer> sessionProvider;

  public MyGiveawaysViewModelFactory(kk.c_2<GiveawayRepository> giveawayRepositoryProvider,
      kk.c_2<GiveawaysViewDataMapper> giveawayStoreProvider,
      kk.c_2<ResourceProvider> firstProviders, kk.c_2<ResourceProvider> secondProviders,
      kk.c_2<AppStateHandler> appStateProvider, kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<ElapsedTimer> sessionProvider) {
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
    // The constructor receives its resource provider from firstProviders, separately from the
    // member set just below.
    MyGiveawaysViewModel instance = newInstance(giveawayRepositoryProvider.get(), giveawayStoreProvider.get(), firstProviders.get());
    // Uses secondProviders, not firstProviders, so the view model can hold two different
    // ResourceProvider objects unless the binding is scoped.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, secondProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }

  public static MyGiveawaysViewModelFactory create(
      kk.c_2<GiveawayRepository> giveawayRepositoryProvider,
      kk.c_2<GiveawaysViewDataMapper> giveawayStoreProvider,
      kk.c_2<ResourceProvider> firstProviders, kk.c_2<ResourceProvider> secondProviders,
      kk.c_2<AppStateHandler> appStateProvider, kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<ElapsedTimer> sessionProvider) {
    // Argument order matters: swapping the two ResourceProvider providers compiles silently since
    // their types match.
    return new MyGiveawaysViewModelFactory(giveawayRepositoryProvider, giveawayStoreProvider, firstProviders, secondProviders, appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Creates the view model without the four base-class members; call the injector afterwards if
   * they are needed.
   */
  public static MyGiveawaysViewModel newInstance(GiveawayRepository giveawayRepository,
      GiveawaysViewDataMapper giveawayStore, ResourceProvider resourceProvider) {
    return new MyGiveawaysViewModel(giveawayRepository, giveawayStore, resourceProvider);
  }
}
