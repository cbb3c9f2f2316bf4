package com.evsara.golfapp;

import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationManagerFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.CommonsHelperFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.CommonsUtilsFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.FlagState;
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder;
import com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListOperationsImplementation;
import com.evsara.shared.presentation.ui.app.utils.AppUtilsFactory;
import com.evsara.shared.presentation.ui.app.utils.VisibilityState;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioCommonUtilsFactory;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider;
import com.evsara.shared.presentation.ui.common.providers.LocationProviderFactory;
import com.evsara.shared.presentation.ui.course.common.utils.CourseCommonUtilsFactory;
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedListUtilsFactory;
import com.evsara.shared.presentation.ui.feed.newpost.utils.NewPostUtilsFactory;
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger;
import com.evsara.shared.presentation.ui.giveaway.address.utils.AddressUtilsFactory;
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder;
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayCommonUtilsFactory;
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState;
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder;
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoringHolderFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoHelperFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore;
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource;
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource;
import com.evsara.shared.systemservice.location.LocationTracker;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl = this;
  Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
  Provider<BrasaVioStateHolder> brasaVioStateHolderProvider;
  Provider<CourseSourceHolder> courseSourceHolderProvider;
  Provider<DeepLinkRouter> deepLinkRouterProvider;
  Provider<DefaultFeedPagedResource> defaultFeedPagedResourceProvider;
  Provider<FeedArgsPagedResource> feedArgsPagedResourceProvider;
  Provider<FeedItemUpdateStore> feedItemUpdateStoreProvider;
  Provider<FeedListOperationsImplementation> feedListOperationsImplementationProvider;
  Provider<FlagState> flagStateProvider;
  Provider<GiveawayFormState> giveawayFormStateProvider;
  Provider<LocationDataProvider> locationDataProviderProvider;
  Provider<LongValueHolder> longValueHolderProvider;
  Provider<PropertyStore> propertyStoreProvider;
  Provider<RefreshTrigger> refreshTriggerProvider;
  Provider<ScoreEventHolder> scoreEventHolderProvider;
  Provider<SelectedAddressHolder> selectedAddressHolderProvider;
  Provider<VisibilityState> visibilityStateProvider;

  ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;
    initialize();
  }

  private void initialize() {
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    this.brasaVioStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioStateHolder>(singletonCImpl, activityRetainedCImpl, 1));
    this.courseSourceHolderProvider = DoubleCheck.provider(new SwitchingProvider<CourseSourceHolder>(singletonCImpl, activityRetainedCImpl, 2));
    this.deepLinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkRouter>(singletonCImpl, activityRetainedCImpl, 3));
    this.defaultFeedPagedResourceProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFeedPagedResource>(singletonCImpl, activityRetainedCImpl, 4));
    this.feedArgsPagedResourceProvider = DoubleCheck.provider(new SwitchingProvider<FeedArgsPagedResource>(singletonCImpl, activityRetainedCImpl, 5));
    this.feedItemUpdateStoreProvider = DoubleCheck.provider(new SwitchingProvider<FeedItemUpdateStore>(singletonCImpl, activityRetainedCImpl, 6));
    this.feedListOperationsImplementationProvider = DoubleCheck.provider(new SwitchingProvider<FeedListOperationsImplementation>(singletonCImpl, activityRetainedCImpl, 7));
    this.flagStateProvider = DoubleCheck.provider(new SwitchingProvider<FlagState>(singletonCImpl, activityRetainedCImpl, 8));
    this.giveawayFormStateProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayFormState>(singletonCImpl, activityRetainedCImpl, 9));
    this.locationDataProviderProvider = DoubleCheck.provider(new SwitchingProvider<LocationDataProvider>(singletonCImpl, activityRetainedCImpl, 10));
    this.longValueHolderProvider = DoubleCheck.provider(new SwitchingProvider<LongValueHolder>(singletonCImpl, activityRetainedCImpl, 11));
    this.propertyStoreProvider = DoubleCheck.provider(new SwitchingProvider<PropertyStore>(singletonCImpl, activityRetainedCImpl, 12));
    this.refreshTriggerProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTrigger>(singletonCImpl, activityRetainedCImpl, 13));
    this.scoreEventHolderProvider = DoubleCheck.provider(new SwitchingProvider<ScoreEventHolder>(singletonCImpl, activityRetainedCImpl, 14));
    this.selectedAddressHolderProvider = DoubleCheck.provider(new SwitchingProvider<SelectedAddressHolder>(singletonCImpl, activityRetainedCImpl, 15));
    this.visibilityStateProvider = DoubleCheck.provider(new SwitchingProvider<VisibilityState>(singletonCImpl, activityRetainedCImpl, 16));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final int id;

    SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // dagger.hilt.android.ActivityRetainedLifecycle
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        case 1: // com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
        return (T) BrasaVioCommonUtilsFactory.newInstance();

        case 2: // com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
        return (T) CourseCommonUtilsFactory.newInstance();

        case 3: // com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
        return (T) NavigationManagerFactory.newInstance(activityRetainedCImpl.longValueHolderProvider.get(), activityRetainedCImpl.visibilityStateProvider.get());

        case 4: // com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
        return (T) new DefaultFeedPagedResource(singletonCImpl.feedRepositoryProvider.get());

        case 5: // com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
        return (T) new FeedArgsPagedResource(singletonCImpl.feedRepositoryProvider.get());

        case 6: // com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
        return (T) FeedListUtilsFactory.newInstance();

        case 7: // com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListOperationsImplementation
        return (T) com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListUtilsFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get(), activityRetainedCImpl.deepLinkRouterProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get());

        case 8: // com.evsara.golfapp.presentation.ui.commons.utils.FlagState
        return (T) CommonsUtilsFactory.newInstance();

        case 9: // com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
        return (T) GiveawayCommonUtilsFactory.newInstance();

        case 10: // com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
        return (T) LocationProviderFactory.newInstance(new LocationTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

        case 11: // com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
        return (T) CommonsHelperFactory.newInstance();

        case 12: // com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
        return (T) MidaZoHelperFactory.newInstance();

        case 13: // com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger
        return (T) NewPostUtilsFactory.newInstance();

        case 14: // com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
        return (T) ScoringHolderFactory.newInstance();

        case 15: // com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
        return (T) AddressUtilsFactory.newInstance();

        case 16: // com.evsara.shared.presentation.ui.app.utils.VisibilityState
        return (T) AppUtilsFactory.newInstance();

        default: throw new AssertionError(id);
      }
    }
  }
}
