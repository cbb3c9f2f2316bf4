/*
 * Turns feed item callbacks into analytics events, fetches share text and routes paths as internal
 * deep links. Most callbacks pass the view data and feed item through FeedItemMapper.toUiModel to
 * build the shared event properties, and several also call resolveSourceType for the author. The
 * suspend methods delegate to the integration repository, the deep link router, or a facility
 * lookup whose result is kept in cachedFacility for the life of this activity-retained instance.
 */
package com.evsara.golfapp.presentation.ui.feed.list.utils

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty.FeedItemProperties.PostAuthor
import app.analytics.EventProperty.FeedItemProperties.PostMenuAction
import app.feed2.FeedItemViewData
import app.marketing.GenerateFeedItemShareUrlRequest
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.golfapp.repository.integration.IntegrationRepository
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import dagger.hilt.android.scopes.ActivityRetainedScoped
import facility.Facility
import feed2.FeedItem
import javax.inject.Inject

/**
 * Implementation of the feed item actions.
 *
 * Tracks feed item analytics events, generates share URLs and routes
 * internal deep links.
 */
@ActivityRetainedScoped
class FeedListOperationsImplementation @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val integrationRepository: IntegrationRepository,
    private val deepLinkRouter: DeepLinkRouter,
    private val analyticsTracker: AnalyticsTracker
) : FeedItemActions {
    /**
     * Holds the last facility loaded by getFacilityName so later calls can skip the repository;
     * nothing here clears it.
     */
    private var cachedFacility: Facility? = null
    override fun onItemClicked(
        viewData: FeedItemViewData,
        feedItem: FeedItem
    ) {
        // Records a FeedItemOption event with the HIDE option and the author resolved from the
        // item.
        analyticsTracker.track(
            AnalyticsEvent.Feed.FeedItemOption(
                properties = FeedItemMapper.toUiModel(viewData, feedItem),
                option = PostMenuAction.HIDE,
                postedBy = FeedItemMapper.resolveSourceType(feedItem)
            )
        )
    }

    override fun onItemRemoved(feedItem: FeedItem) {
        analyticsTracker.track(
            AnalyticsEvent.Feed.FeedItemLiked(
                feedItemId = feedItem.id,
                description = feedItem.body.text,
                hasImage = (feedItem.details as?
                    FeedItem.Details.Generic)?.pictures?.isNotEmpty() ?: false,
                postedBy = FeedItemMapper.resolveSourceType(feedItem),
                postedById = when (feedItem.body.postedBy.entity?.type) {
                    // When the poster has no entity type, including an entity whose type is null,
                    // the customer id is used; otherwise the entity id is turned into text, which
                    // may still be null.
                    null -> feedItem.body.postedBy.customerId
                    else -> feedItem.body.postedBy.entity?.id?.toString()
                },
                postedByName = feedItem.body.postedBy.name
            )
        )
    }

    override suspend fun getShareText(
        request: GenerateFeedItemShareUrlRequest
    ): String? {
        // Returns whatever the repository generates for the request, possibly null.
        return integrationRepository.generateFeedItemShareUrl(request)
    }

    override fun onItemLiked(
        viewData: FeedItemViewData,
        feedItem: FeedItem
    ) {
        // Reports the DELETE option with the author fixed as USER instead of resolved from the
        // item.
        analyticsTracker.track(
            AnalyticsEvent.Feed.FeedItemOption(
                properties = FeedItemMapper.toUiModel(viewData, feedItem),
                option = PostMenuAction.DELETE,
                postedBy = PostAuthor.USER
            )
        )
    }

    override fun onItemShared(
        viewData: FeedItemViewData,
        feedItem: FeedItem
    ) {
        // Reports the REPORT option with the author resolved from the item.
        analyticsTracker.track(
            AnalyticsEvent.Feed.FeedItemOption(
                properties = FeedItemMapper.toUiModel(viewData, feedItem),
                option = PostMenuAction.REPORT,
                postedBy = FeedItemMapper.resolveSourceType(feedItem)
            )
        )
    }

    override fun onItemHidden(
        viewData: FeedItemViewData,
        feedItem: FeedItem
    ) {
        // The FeedItemDeleted event carries only the mapped properties.
        analyticsTracker.track(
            AnalyticsEvent.Feed.FeedItemDeleted(
                properties = FeedItemMapper.toUiModel(viewData, feedItem),
            )
        )
    }

    override suspend fun getCurrentUserId(): String? {
        // Returns the facility name, loading the facility on the first call.
        return getFacilityName()
    }

    override fun onItemSaved(
        viewData: FeedItemViewData,
        feedItem: FeedItem
    ) {
        // The FeedItemCTA event carries the mapped properties, whose CTA type, name and path come
        // from the item's action.
        analyticsTracker.track(
            AnalyticsEvent.Feed.FeedItemCTA(
                FeedItemMapper.toUiModel(viewData, feedItem),
            )
        )
    }

    override suspend fun downloadMedia(feedItem: FeedItem, path: String) {
        // Hands the path to the router as an internal deep link.
        deepLinkRouter.handleInternalDeepLink(path)
    }
    /**
     * Loads the facility name, using the cached facility if available.
     *
     * @return Facility name or null if unavailable
     */
    private suspend fun getFacilityName(): String? {
        // Returns early only when the cached facility has a non-null name; a cached facility
        // without a name leads to a fresh load.
        cachedFacility?.name?.let { return it }
        val facility = facilityRepository.getFacilityInfo(false)
        // The fresh result replaces the cache even when its name is null.
        cachedFacility = facility
        return facility.name
    }
}
