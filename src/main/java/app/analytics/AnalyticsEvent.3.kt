package app.analytics

import analytics.AnalyticsProperties
import analytics.EventParam
import analytics.model.AnalyticsTrackingType
import analytics.model.AnalyticsTrackingType.BASIC
import analytics.model.AnalyticsTrackingType.COMPLEX

/**
 * Each event passes its fixed event name and tracking type to the base; properties default to a
 * fresh empty set and facility context defaults to true unless an event overrides it.
 */
sealed class AnalyticsEvent(
    private val name: String,
    override val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = true,
) : analytics.AnalyticsEvent {
    internal object Feed {
        /**
         * Author id and name go out as empty strings when null, so these keys are always present
         * on this event, unlike the optional holes-type keys on a posted score.
         */
        data class FeedItemLiked(
            val feedItemId: Int,
            val description: String,
            val hasImage: Boolean,
            val postedBy: EventProperty.FeedItemProperties.PostAuthor,
            val postedById: String?,
            val postedByName: String?,
        ) : AnalyticsEvent(
            name = "feed_item_liked_successfully",
            trackingType = COMPLEX,
            properties = AnalyticsProperties()
                .put("item_id", feedItemId)
                .put("item_description", description)
                .put("has_image", hasImage)
                .put("posted_by", postedBy.value)
                .put("posted_by_id", postedById.orEmpty())
                .put("posted_by_name", postedByName.orEmpty()),
        )

        // The caller's properties are extended with the chosen option and the post's author.
        data class FeedItemOption(
            override val properties: AnalyticsProperties,
            val option: EventProperty.FeedItemProperties.PostMenuAction,
            val postedBy: EventProperty.FeedItemProperties.PostAuthor,
        ) : AnalyticsEvent(
            name = "feed_item_option_tapped",
            trackingType = BASIC,
            properties = properties
                .put("option", option.value)
                .put("posted_by", postedBy.value),
        )

        data class FeedItemPostedSuccessfully(
            val mode: EventProperty.FeedItemProperties.PostAction,
        ) : AnalyticsEvent(
            name = "feed_item_posted_successfully",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("mode", mode.value),
        )

        /**
         * The first item id is always sent, even when the feed has no items, so read it together
         * with has_feed_items.
         */
        data class FeedLoaded(
            val hasFeedItems: Boolean,
            val firstFeedItemId: Int,
            val hasFeaturedItem: Boolean,
        ) : AnalyticsEvent(
            name = "feed_screen_loaded",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("has_feed_items", hasFeedItems)
                .put("first_feed_item_id", firstFeedItemId)
                .put("has_featured_item", hasFeaturedItem),
        )

        object FeedViewed : AnalyticsEvent(name = "feed_screen_viewed", trackingType = BASIC)

        object FeedNewPostTapped : AnalyticsEvent(name = "feed_new_post_btn", trackingType = BASIC)

        /**
         * The entry type goes in through the shared scoring parameter rather than a raw key, so it
         * uses the same key as other scoring events.
         */
        data class ScorePostedToFeed(
            val type: ScoreEntryType,
            val roundId: Int,
            val lorreTroId: Int,
            val lorreTroName: String,
            val holesTypeId: Int?,
            val holesTypeName: String?,
            val initialPar: Int,
            val score: Int,
            val holesPlayed: Int,
        ) : AnalyticsEvent(
            name = "gps_scoring_score_posted",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .add(EventParam.Scoring.EntryType(type.label))
                .putInt("round_id", roundId)
                .putInt("round_tee_box_id", lorreTroId)
                .put("round_tee_box_name", lorreTroName)
                .putInt("round_initial_par", initialPar)
                .putInt("round_score", score)
                .putInt("holes_played", holesPlayed)
                .also { props ->
                    holesTypeId?.let { props.putInt("round_holes_type_id", it) }
                    // The two holes-type keys are added only when their values are non-null, so a
                    // round without a holes type sends neither key rather than an empty one.
                    holesTypeName?.let { props.put("round_holes_type_name", it) }
                },
        ) {
            // Labels are the values sent for the entry type; renaming a constant is harmless,
            // changing a label changes the reported data.
            enum class ScoreEntryType(val label: String) {
                MANUAL("manual"),
                ROUND("round"),
            }
        }
    }

    internal object YardsWhatsNewEvents {
        object YardsWhatsNewModal : AnalyticsEvent(
            name = "yards_whats_new_modal",
            trackingType = BASIC,
        )

        object YardsWhatsNewSkip : AnalyticsEvent(
            name = "yards_whats_new_modal_skip_btn",
            trackingType = BASIC,
        )

        /**
         * Screen numbers and the total are sent exactly as the caller gives them; no range check
         * ties current or previous to the total.
         */
        data class WhatsNewPageChanged(
            val previousScreenNumber: Int,
            val currentScreenNumber: Int,
            val totalScreens: Int,
        ) : AnalyticsEvent(
            name = "yards_whats_new_page_changed",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("prev_screen_no", previousScreenNumber)
                .put("current_screen_no", currentScreenNumber)
                .put("total_screens", totalScreens),
        )

        object YardsWhatsNewLearnMore : AnalyticsEvent(
            name = "yards_whats_new_modal_learn_more_btn",
            trackingType = BASIC,
        )
    }

    internal object BrasaVio {
        /**
         * The string values, not the constant names, are what reach analytics, so keep them
         * stable.
         */
        enum class PayeeType(val value: String) {
            COURSE("course"),
            BUDDY("buddy"),
            PAYEE("payee"),
        }

        enum class CodeEntryMethod(val value: String) {
            QR("qr"),
            MANUAL("manual"),
        }
    }
}
