package com.evsara.shared.repository.feed;

import app.feed.api.FeedItemService;
import app.rewards.RewardActions;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.storage.session.SessionStore;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import host.HostEntityContextProvider;

import kk.c_2;

/**
 * Supplies FeedRepositoryImplementation. The six collaborators are held as providers, so none of
 * them is created until get() runs.
 */
@e_2
@t_2
@u_2
public final class FeedRepositoryFactory implements h_2<FeedRepositoryImplementation> {
    private final c_2<FeedItemService> feedService;

    private final c_2<DateHelper> dateUtils;

    private final c_2<HostEntityContextProvider> hostEntityContextProvider;

    /**
     * The field and parameter name refer to yard rewards, but the type is RewardActions. The type
     * is what decides which binding gets injected here.
     */
    private final c_2<RewardActions> yardRewardsProcessor;

    private final c_2<DispatcherProvider> dispatcherProvider;

    private final c_2<SessionStore> sharedSessionDataStore;

    /**
     * The parameter order must stay in step with create, newInstance and the
     * FeedRepositoryImplementation constructor. A mismatch among the differently typed arguments
     * would fail to compile, which surfaces reordering errors early.
     */
    public FeedRepositoryFactory(
            c_2<FeedItemService> feedService,
            c_2<DateHelper> dateUtils,
            c_2<HostEntityContextProvider> hostEntityContextProvider,
            c_2<RewardActions> yardRewardsProcessor,
            c_2<DispatcherProvider> dispatcherProvider,
            c_2<SessionStore> sharedSessionDataStore
    ) {
        this.feedService = feedService;
        this.dateUtils = dateUtils;
        this.hostEntityContextProvider = hostEntityContextProvider;
        this.yardRewardsProcessor = yardRewardsProcessor;
        this.dispatcherProvider = dispatcherProvider;
        this.sharedSessionDataStore = sharedSessionDataStore;
    }

    public static FeedRepositoryFactory create(
            c_2<FeedItemService> feedService,
            c_2<DateHelper> dateUtils,
            c_2<HostEntityContextProvider> hostEntityContextProvider,
            c_2<RewardActions> yardRewardsProcessor,
            c_2<DispatcherProvider> dispatcherProvider,
            c_2<SessionStore> sharedSessionDataStore
    ) {
        return new FeedRepositoryFactory(feedService,
                dateUtils,
                hostEntityContextProvider,
                yardRewardsProcessor,
                dispatcherProvider,
                sharedSessionDataStore);
    }

    /**
     * Builds the repository from already resolved instances, with no scoping or laziness applied.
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

    /**
     * Each call resolves all six providers and returns a new FeedRepositoryImplementation. Any
     * sharing comes from the scoping of the providers themselves.
     */
    @Override
    public FeedRepositoryImplementation get() {
        return newInstance(feedService.get(),
                dateUtils.get(),
                hostEntityContextProvider.get(),
                yardRewardsProcessor.get(),
                dispatcherProvider.get(),
                sharedSessionDataStore.get());
    }
}
