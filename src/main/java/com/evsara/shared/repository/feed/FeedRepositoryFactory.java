/*
 * Builds FeedRepositoryImplementation objects for the injector from six providers: feed item
 * service, date helper, host entity context, reward actions, dispatcher provider and session
 * store. get resolves all six in constructor order and passes them to newInstance, which calls the
 * repository constructor directly, so the three parameter lists and that constructor must keep one
 * order. Nothing is kept between calls, so each get yields a new repository.
 */
package com.evsara.shared.repository.feed;

import app.feed.api.FeedItemService;
import app.rewards.RewardActions;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.storage.session.SessionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import host.HostEntityContextProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedRepositoryFactory implements Factory<FeedRepositoryImplementation> {
    /**
     * All six fields are final and set once in the constructor, and they are the factory's only
     * state.
     */
    private final Provider<FeedItemService> feedService;

    private final Provider<DateHelper> dateUtils;

    private final Provider<HostEntityContextProvider> hostEntityContextProvider;

    /**
     * The field named yardRewardsProcessor holds a RewardActions provider and fills the fourth
     * constructor position.
     */
    private final Provider<RewardActions> yardRewardsProcessor;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<SessionStore> sharedSessionDataStore;

    /**
     * Keeps the providers unresolved; a null provider is not rejected here and only fails with a
     * NullPointerException when get calls it.
     */
    public FeedRepositoryFactory(
            Provider<FeedItemService> feedService,
            Provider<DateHelper> dateUtils,
            Provider<HostEntityContextProvider> hostEntityContextProvider,
            Provider<RewardActions> yardRewardsProcessor,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<SessionStore> sharedSessionDataStore
    ) {
        this.feedService = feedService;
        this.dateUtils = dateUtils;
        this.hostEntityContextProvider = hostEntityContextProvider;
        this.yardRewardsProcessor = yardRewardsProcessor;
        this.dispatcherProvider = dispatcherProvider;
        this.sharedSessionDataStore = sharedSessionDataStore;
    }

    public static FeedRepositoryFactory create(
            Provider<FeedItemService> feedService,
            Provider<DateHelper> dateUtils,
            Provider<HostEntityContextProvider> hostEntityContextProvider,
            Provider<RewardActions> yardRewardsProcessor,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<SessionStore> sharedSessionDataStore
    ) {
        return new FeedRepositoryFactory(feedService,
                dateUtils,
                hostEntityContextProvider,
                yardRewardsProcessor,
                dispatcherProvider,
                sharedSessionDataStore);
    }

    /**
     * Builds a repository straight from resolved dependencies without providers, making a new
     * instance on every call.
     */
    public static FeedRepositoryImplementation newInstance(
            FeedItemService feedService,
            DateHelper dateUtils,
            HostEntityContextProvider hostEntityContextProvider,
            RewardActions yardRewardsProcessor,
            DispatcherProvider dispatcherProvider,
            SessionStore sharedSessionDataStore
    ) {
        return new FeedRepositoryImplementation(feedService,
                dateUtils,
                hostEntityContextProvider,
                yardRewardsProcessor,
                dispatcherProvider,
                sharedSessionDataStore);
    }

    @Override
    public FeedRepositoryImplementation get() {
        // Arguments are evaluated left to right, so the feed service is resolved first and the
        // session store last; an exception from any provider stops resolution and no repository is
        // created.
        return newInstance(feedService.get(),
                dateUtils.get(),
                hostEntityContextProvider.get(),
                yardRewardsProcessor.get(),
                dispatcherProvider.get(),
                sharedSessionDataStore.get());
    }
}
