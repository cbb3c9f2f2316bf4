package app.analytics

import analytics.AnalyticsProperties
import analytics.TrackableEvent
import analytics.model.AnalyticsTrackingType
import analytics.model.AnalyticsTrackingType.BASIC
import app.analytics.EventProperty.LocationProperties.ActionLocation
import app.analytics.EventProperty.LocationProperties.ProfileViewedLocation
import app.analytics.EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType

/**
 * provider is fixed from trackingType at construction, and every buddy event passes BASIC;
 * hasFacilityContext defaults to true unless an event overrides it.
 */
sealed class AnalyticsEvent(
    override val name: String,
    trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = true
) : TrackableEvent {
    override val provider: AnalyticsTrackingType = trackingType

    object Buddies {
        data class BuddyRequestSent(
            val location: EventProperty.LocationProperties.ActionLocation.ActionLocationType?,
            val buddyUsername: String?
        ) : AnalyticsEvent(
            name = "buddy_request_sent",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("buddy_username", buddyUsername ?: "")
                .apply {
                    /**
                     * The location property is added only when a location is given; a null
                     * location sends the event without it rather than with a placeholder.
                     */
                    location?.let {
                        putProperty(ActionLocation(it))
                    }
                }
        )

        /**
         * Screen and button events carry no properties beyond the default empty set.
         */
        object AllBuddiesScreenViewed : AnalyticsEvent(
            name = "all_buddies_screen_viewed",
            trackingType = BASIC
        )

        object AddNewBuddyButtonClicked : AnalyticsEvent(
            name = "add_new_buddy_btn",
            trackingType = BASIC
        )

        data class BuddyRequestCanceled(
            val location: EventProperty.LocationProperties.ActionLocation.ActionLocationType?,
            val buddyUsername: String?
        ) : AnalyticsEvent(
            name = "buddy_canceled_request_successfully",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("buddy_username", buddyUsername ?: "")
                .apply {
                    location?.let {
                        putProperty(ActionLocation(it))
                    }
                }
        )

        data class BuddyProfileViewed(
            val buddyUsername: String?,
            val email: String?,
            val buddyName: String,
            val location: ProfileViewedLocationType?,
        ) : AnalyticsEvent(
            name = "buddy_profile_viewed",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("buddy_name", buddyName)
                // Username and email are added only when present, so a profile view can arrive
                // with just buddy_name and no identifier.
                if (buddyUsername != null) {
                    put("buddy_username", buddyUsername)
                }
                if (email != null) {
                    put("buddy_email", email)
                }
                if (location != null) {
                    putProperty(ProfileViewedLocation(location))
                }
            }
        )

        /**
         * Unlike BuddyRequestSent and BuddyRequestCanceled, location here is non-null, so this
         * event always carries an action location property.
         */
        data class BuddyRemoved(
            val location: EventProperty.LocationProperties.ActionLocation.ActionLocationType,
            val buddyUsername: String?
        ) : AnalyticsEvent(
            name = "buddy_removed_successfully",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("buddy_username", buddyUsername ?: "")
                .putProperty(ActionLocation(location))
        )

        object BuddiesRequestsScreenViewed : AnalyticsEvent(
            name = "buddies_requests_screen_viewed",
            trackingType = BASIC,
        )

        data class BuddyRequestAccepted(
            val location: EventProperty.LocationProperties.ActionLocation.ActionLocationType?,
            val buddyUsername: String?
        ) : AnalyticsEvent(
            name = "buddy_accepted_request",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("buddy_username", buddyUsername ?: "")
                location?.let {
                    putProperty(ActionLocation(it))
                }
            }
        )

        /**
         * The event name says "deleted" although the class is a decline; dashboards key on the
         * name string, so renaming either side changes what gets counted.
         */
        data class BuddyRequestDeclined(
            val location: EventProperty.LocationProperties.ActionLocation.ActionLocationType,
            val buddyUsername: String?
        ) : AnalyticsEvent(
            name = "buddy_request_deleted_successfully",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                putProperty(ActionLocation(location))
                // A null username leaves the key absent instead of sending an empty string, which
                // differs from the other buddy events that default to "".
                if (buddyUsername != null) {
                    put("buddy_username", buddyUsername)
                }
            }
        )
    }

}
