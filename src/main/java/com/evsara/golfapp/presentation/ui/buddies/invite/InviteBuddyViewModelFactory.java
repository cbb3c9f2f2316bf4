/*
 * Builds InviteBuddyViewModel objects for the dependency graph in two steps. First, three
 * providers feed the constructor through newInstance. Then four more supply the shared base view
 * model members, which are set through BaseSharedViewModelMembersInjector after construction.
 * create and the constructor only store the seven providers: nothing is fetched from them until
 * get runs, and each get call asks every provider again.
 */
package com.evsara.golfapp.presentation.ui.buddies.invite;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates {@link InviteBuddyViewModel} instances and injects the shared base view model members.
 */

@DaggerGenerated @QualifierMetadata @ScopeMetadata
public final class InviteBuddyViewModelFactory implements Factory<InviteBuddyViewModel> {
  /**
   * The first three providers feed the constructor; the last four, from providersProvider on, feed
   * only the base member injection in get.
   */
  private final javax.inject.Provider<BuddyRepository> buddyRepositoryProvider;

  private final javax.inject.Provider<YardRepository> yardsRepositoryProvider;

  private final javax.inject.Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider;

  private final javax.inject.Provider<ResourceProvider> providersProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that get passes to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider;

  public InviteBuddyViewModelFactory(
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<YardRepository> yardsRepositoryProvider,
      javax.inject.Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider,
      javax.inject.Provider<ResourceProvider> providersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.yardsRepositoryProvider = yardsRepositoryProvider;
    this.yardsUseCaseProvider = yardsUseCaseProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Same as calling the constructor: it keeps the seven providers in the same order and fetches
   * nothing from them.
   */
  public static InviteBuddyViewModelFactory create(
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<YardRepository> yardsRepositoryProvider,
      javax.inject.Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCaseProvider,
      javax.inject.Provider<ResourceProvider> providersProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    return new InviteBuddyViewModelFactory(buddyRepositoryProvider, yardsRepositoryProvider, yardsUseCaseProvider, providersProvider
        , appStateProvider, analyticsProvider, sessionProvider);
  }

  /**
   * Takes already resolved objects rather than providers, so it can build the view model outside
   * get. The result lacks the four base members until they are injected separately.
   */
  public static InviteBuddyViewModel newInstance(BuddyRepository buddyRepository,
      YardRepository yardsRepository, GetFormattedYardsAmountByTypeUseCase yardsUseCase) {
    return new InviteBuddyViewModel(buddyRepository, yardsRepository, yardsUseCase);
  }

  @Override
  public InviteBuddyViewModel get() {
    // The constructor runs before any base member is injected. So InviteBuddyViewModel's
    // constructor cannot rely on the base resource provider, app state handler, analytics tracker
    // or timer; anything it needs during construction must be one of the three constructor
    // arguments.
    InviteBuddyViewModel instance =
        newInstance(buddyRepositoryProvider.get(), yardsRepositoryProvider.get(), yardsUseCaseProvider.get());
    // Each of the four calls asks its provider once for this view model, and the instance is
    // returned only after all four are set.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    return instance;
  }
}
