/*
 * Builds a giveaway list view model from ten providers: six values go to its constructor, namely
 * the repository, the active and ended paged resources, the view data mapper, a resource provider
 * and the saved state handle, and four go to the base-class members afterwards. Every get call
 * reads each provider once, so a new view model gets whatever each binding supplies at that
 * moment; the factory caches nothing.
 */
package com.evsara.golfapp.presentation.ui.giveaways.list;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.giveaway.resource.ActiveGiveawaysPagedResource;
import com.evsara.shared.repository.giveaway.resource.EndedGiveawaysPagedResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.giveaway.mapper.GiveawaysViewDataMapper;
import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GiveawayListViewModelFactory implements Factory<GiveawayListViewModel> {
  private final Provider<GiveawayRepository> giveawayRepository;

  private final Provider<ActiveGiveawaysPagedResource> giveawayResource;

  private final Provider<EndedGiveawaysPagedResource> giveawayResourceDetails;

  private final Provider<GiveawaysViewDataMapper> dataSource;

  /**
   * Constructor copy of the resource provider, separate from the resourceProvider field used for
   * the base member; the two are read independently on each get.
   */
  private final Provider<ResourceProvider> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Feeds only the base resource provider member, never the constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Only stores the providers; argument order must match create and the field list, since two
   * parameters share the ResourceProvider type and a swap between them would still compile.
   */
  public GiveawayListViewModelFactory(Provider<GiveawayRepository> giveawayRepository,
      Provider<ActiveGiveawaysPagedResource> giveawayResource,
      Provider<EndedGiveawaysPagedResource> giveawayResourceDetails,
      Provider<GiveawaysViewDataMapper> dataSource, Provider<ResourceProvider> contextProvider,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> sessionProvider) {
    this.giveawayRepository = giveawayRepository;
    this.giveawayResource = giveawayResource;
    this.giveawayResourceDetails = giveawayResourceDetails;
    this.dataSource = dataSource;
    this.contextProvider = contextProvider;
    this.savedStateHandle = savedStateHandle;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GiveawayListViewModel get() {
    // The constructor step runs first and reads six providers in parameter order; the four base
    // members can only be written once the object exists, so the constructor cannot see them.
    GiveawayListViewModel instance = newInstance(giveawayRepository.get(), giveawayResource.get(), giveawayResourceDetails.get(), dataSource.get(), contextProvider.get(), savedStateHandle.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
    // Returned only after all four base members are set.
    return instance;
  }

  /**
   * Same as calling the constructor; returns a new factory on each call, unlike the key set
   * factory's shared instance.
   */
  public static GiveawayListViewModelFactory create(
      Provider<GiveawayRepository> giveawayRepository,
      Provider<ActiveGiveawaysPagedResource> giveawayResource,
      Provider<EndedGiveawaysPagedResource> giveawayResourceDetails,
      Provider<GiveawaysViewDataMapper> dataSource, Provider<ResourceProvider> contextProvider,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> sessionProvider) {
    return new GiveawayListViewModelFactory(giveawayRepository, giveawayResource, giveawayResourceDetails, dataSource, contextProvider, savedStateHandle, resourceProvider, appState, analyticsTracker, sessionProvider);
  }

  /**
   * Constructs the view model without base members; anyone calling it directly has to inject those
   * separately, as the members injector does.
   */
  public static GiveawayListViewModel newInstance(GiveawayRepository giveawayRepository,
      ActiveGiveawaysPagedResource giveawayResource,
      EndedGiveawaysPagedResource giveawayResourceDetails, GiveawaysViewDataMapper dataSource,
      ResourceProvider contextProvider, SavedStateHandle savedStateHandle) {
    return new GiveawayListViewModel(giveawayRepository, giveawayResource, giveawayResourceDetails, dataSource, contextProvider, savedStateHandle);
  }
}
