package com.evsara.golfapp.presentation.ui.feed.list.utils

import analytics.AnalyticsProperties
import app.analytics.EventProperty.FeedItemProperties
import app.analytics.EventProperty.FeedItemProperties.CtaType
import app.analytics.EventProperty.FeedItemProperties.FeedFilter
import app.analytics.EventProperty.FeedItemProperties.PostAuthor
import app.analytics.EventProperty.FeedItemProperties.PostKind
import app.feed2.FeedFilterItemViewData
import app.feed2.FeedItemViewData
import feed2.FeedItem
import feed2.FeedSource
import feed2.NavigationAction.ActionTarget

/**
 * Presentation layer mapper for Feed tracking models.
 */
object FeedItemMapper {
    /**
     * Maps feed filter types to analytics filter types.
     * @param filter Feed filter type.
     * @return Corresponding analytics filter type.
     */
    fun mapFilter(filter: FeedFilterItemViewData.FilterType): FeedFilter {
        // The when is exhaustive over the filter enum, so adding a filter type will not compile
        // until it is mapped here.
        return when (filter) {
            FeedFilterItemViewData.FilterType.ALL -> FeedFilter.ALL
            FeedFilterItemViewData.FilterType.COURSES -> FeedFilter.COURSES
            FeedFilterItemViewData.FilterType.BUDDIES -> FeedFilter.BUDDIES
            FeedFilterItemViewData.FilterType.GIVEAWAYS -> FeedFilter.GIVEAWAYS
        }
    }
    /**
     * Maps feed view data to a strongly-typed analytics model.
     * @param viewData Presentation feed item view data.
     * @param feedItem Original feed item for extracting entity information and CTA data.
     * @return Analytics model ready for tracking.
     */
    fun toUiModel(viewData: FeedItemViewData, feedItem: FeedItem): AnalyticsProperties {
        // Only Generic details can report media. Other detail kinds, and null or empty picture
        // lists, all give false.
        val hasMedia = (viewData.details as?
            FeedItemViewData.Details.Generic)?.pictures?.isNotEmpty() ?: false
        // Any details that are not Generic are tracked as SCORE, so a new detail kind would
        // silently be counted as a score post.
        val postKind = if (viewData.details is FeedItemViewData.Details.Generic) {
            PostKind.GENERIC
        } else {
            PostKind.SCORE
        }
        // Builds the call-to-action type, name and target. With no action, or a target that is
        // neither a link nor a navigation target, the type is NONE and the target is "no_button".
        // The name falls back to "No Button" in every branch.
        val (ctaType, ctaName, ctaRedirectUrl) = when (feedItem.action?.type) {
            is ActionTarget.Link -> Triple(
                CtaType.URL,
                feedItem.action?.name ?: "No Button",
                (feedItem.action?.type as ActionTarget.Link).url
            )
            is ActionTarget.Navigation -> Triple(
                CtaType.DEEPLINK,
                feedItem.action?.name ?: "No Button",
                (feedItem.action?.type as ActionTarget.Navigation).deepLinkPath
            )
            else -> Triple(CtaType.NONE, feedItem.action?.name ?: "No Button", "no_button")
        }
        return FeedItemProperties.buildEvent(
            itemId = viewData.id,
            hasImage = hasMedia,
            itemType = postKind,
            ctaType = ctaType,
            ctaName = ctaName,
            path = ctaRedirectUrl,
            description = viewData.body.text,
            postedBy = resolveSourceType(feedItem),
        )
    }

    /**
     * Determines PostAuthor based on who posted the feed item.
     * @param feedItem Original feed item.
     * @return PostAuthor type (user, facility, aggregator, GENERIC_FEED or others).
     */
    fun resolveSourceType(feedItem: FeedItem): FeedItemProperties.PostAuthor {
        val postedByInfo = feedItem.body.postedBy
        val entity = postedByInfo.entity
        val entityType = entity?.type
        // A customer id wins over any entity, so a post with both is always tracked as USER.
        if( postedByInfo.customerId !=null ) return PostAuthor.USER
        return when {
                // An entity with a null or unlisted type maps to OTHERS.
                entity != null -> when (entityType) {
                    FeedSource.FACILITY -> PostAuthor.FACILITY

                    FeedSource.AGGREGATOR -> PostAuthor.AGGREGATOR

                    FeedSource.GENERIC_FEED -> PostAuthor.GENERIC_FEED

                    else -> PostAuthor.OTHERS
                }
                else-> {
                    // No customer id and no entity also gives OTHERS.
                    return PostAuthor.OTHERS
                }
            }
    }
}
