package app.analytics

import analytics.AnalyticsProperties
import analytics.TrackedEvent
import analytics.model.AnalyticsTrackingType
import analytics.model.AnalyticsTrackingType.BASIC
import analytics.model.AnalyticsTrackingType.COMPLEX

/**
 * Each subclass fixes its own event name and tracking type; callers supply only the values that
 * feed the properties map.
 */
@Suppress("FunctionName", "EnumEntryName")
sealed class AnalyticsEvent(
    private val name: String,
    private val trackingType: AnalyticsTrackingType,
    open override val properties: AnalyticsProperties,
    val hasFacilityContext: Boolean = false
) : TrackedEvent {

    /**
     * The facility events sit in the companion object, so they are referenced as
     * AnalyticsEvent.FacilityViewed rather than through a nested object like Feed.
     */
    companion object {
        /* Facility */

        data class FacilityViewed(
            val id: String,
            val name: String? = null,
            val src: EventProperty.FacilityCardProperties.PlacesViewSource,
            val placeId: String? = null,
            val scorecardStateMap: Map<String, Boolean>,
        ) : AnalyticsEvent(
            name = "facility_viewed",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("facility_id", id)
                put("location", src.value)
                /**
                 * place_id is added only when known, so a consumer cannot rely on the key being
                 * present.
                 */
                if (placeId != null) {
                    put("place_id", placeId)
                }
            },
            hasFacilityContext = true
        )

        /**
         * Every field but the name is optional, and each one adds its key only when it is
         * non-null.
         */
        data class FacilityTapped(
            val name: String,
            val id: String? = null,
            val placeId: String? = null,
            val src: EventProperty.FacilityCardProperties.FacilityTapSource? = null,
            val category: String? = null,
            val itemLocation: Int? = null
        ) : AnalyticsEvent(
            name = "facility_tapped",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("facility_name", name)
                if (id != null) {
                    put("facility_id", id)
                }
                if (placeId != null) {
                    put("place_id", placeId)
                }
                if (src != null) {
                    put("location", src.value)
                }
                if (category != null) {
                    put("category", category)
                }
                // itemLocation is written as an Int, not converted to a string.
                if (itemLocation != null) {
                    put("item_location", itemLocation)
                }
            },
            hasFacilityContext = true
        )

        data class FacilityViewMapTapped(
            val id: String,
            val name: String,
            val placeId: String? = null,
            val src: EventProperty.FacilityCardProperties.PlacesViewSource,
            val scorecardStateMap: Map<String, Boolean>,
        ) : AnalyticsEvent(
            name = "facility_view_map",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("facility_id", id)
                put("facility_name", name)
                put("location", src.value)
                if (placeId != null) {
                    put("place_id", placeId)
                }
            },
            hasFacilityContext = true
        )

        data class FacilityShared(
            val id: String,
            val name: String,
            val src: EventProperty.FacilityCardProperties.PlacesViewSource,
            val placeId: String? = null,
            val scorecardStateMap: Map<String, Boolean>,
        ) : AnalyticsEvent(
            name = "facility_shared",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("facility_id", id)
                put("facility_name", name)
                put("location", src.value)
                if (placeId != null) {
                    put("place_id", placeId)
                }
            },
            hasFacilityContext = true
        )
    }

    object Feed {

        /**
         * Facility events set hasFacilityContext to true; every feed event sets it to false.
         */
        data class FeedItemImageRemoved(
            val mode: EventProperty.FeedItemProperties.PostAction
        ) : AnalyticsEvent(
            name = "feed_item_edit_removed_image",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("mode", mode.value)
            },
            hasFacilityContext = false
        )

        data class FeedItemImageOptions(
            val type: EventProperty.FeedItemProperties.PhotoAction
        ) : AnalyticsEvent(
            name = "feed_item_edit_image_options_tapped",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("option", type.value)
            },
            hasFacilityContext = false
        )

        data class FeedItemImageAdded(
            val usedCropping: Boolean
        ) : AnalyticsEvent(
            name = "feed_item_edit_image_added",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("used_cropping", usedCropping)
            },
            hasFacilityContext = false
        )

        data class FeaturedItemTapped(
            val feedItemId: Int
        ) : AnalyticsEvent(
            name = "feed_featured_feed_item_tapped",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("item_id", feedItemId)
            },
            hasFacilityContext = false
        )

        /**
         * Callers build the whole properties map themselves; nothing is added or checked here.
         */
        data class FeedItemDeleted(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent(
            name = "feed_item_deleted_successfully",
            trackingType = BASIC,
            properties = properties,
            hasFacilityContext = false
        )

        /**
         * As with FeedItemDeleted, the caller owns the full properties map.
         */
        data class FeedItemCTA(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent(
            name = "feed_item_cta_btn",
            trackingType = BASIC,
            properties = properties,
            hasFacilityContext = false
        )

        /**
         * The only event here tracked as COMPLEX. The author id and name are sent as empty strings
         * when null, so these keys are always present.
         */
        data class FeedItemCommented(
            val feedItemId: Int,
            val description: String,
            val hasImage: Boolean,
            val postedBy: EventProperty.FeedItemProperties.PostAuthor,
            val postedById: String?,
            val postedByName: String?,
        ) : AnalyticsEvent(
            name = "feed_item_comment_added_successfully",
            trackingType = COMPLEX,
            properties = AnalyticsProperties().apply {
                put("item_id", feedItemId)
                put("item_description", description)
                put("has_image", hasImage)
                put("posted_by", postedBy.value)
                // A null author id is sent as "" rather than leaving out the key, unlike the
                // optional keys in the facility events.
                put("posted_by_id", postedById ?: "")
                put("posted_by_name", postedByName ?: "")
            },
            hasFacilityContext = false
        )

        /**
         * Both the new and the previous filter are sent, so the payload records the change, not
         * just the result.
         */
        data class FeedFilterSelected(
            val currentFilter: EventProperty.FeedItemProperties.FeedFilter,
            val previousFilter: EventProperty.FeedItemProperties.FeedFilter
        ) : AnalyticsEvent(
            name = "feed_filter_selected",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("filter_name", currentFilter.value)
                put("prev_filter_name", previousFilter.value)
            },
            hasFacilityContext = false
        )

        data class CourseProfileViewed(
            val courseName: String,
            val source: EventProperty.FeedItemProperties.FeedItemKind?
        ) : AnalyticsEvent(
            name = "course_profile_viewed",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                // The location is only reported when the source is known
                source?.let { put("location", it.value) }
            },
            hasFacilityContext = false
        )
    }
}
