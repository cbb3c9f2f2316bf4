package app.analytics

import analytics.AnalyticsEvent as AnalyticsEventInterface
import analytics.AnalyticsProperties
import analytics.model.AnalyticsTrackingType

/**
 * Every event in this hierarchy keeps hasFacilityContext at false and, unless it supplies
 * properties, sends an empty AnalyticsProperties.
 */
sealed class AnalyticsEvent(
    override val name: String,
    override val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false,
) : AnalyticsEventInterface {

    /**
     * Groups events by area; the object itself holds no state, and each screen view is a singleton
     * because it carries no properties.
     */
    object AccountEvents {

        // Bookings
        object BookingsScreenViewedEvent : AnalyticsEvent(
            name = "bookings_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * The message type is added through TypeParam and the screen goes under "location", both
         * as their string values, so renaming an enum constant does not change what is sent.
         */
        data class ContactMessageSent(
            val type: ContactMessageType,
            val source: ScreenName
        ) : AnalyticsEvent(
            name = "contact_message_sent",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(TypeParam(type.value))
                .put("location", source.value)
        ) {
            /**
             * The string values, not the constant names, are what reach the analytics payload.
             */
            enum class ContactMessageType(val value: String) {
                COURSE("course"),
                APPLICATION("application")
            }
        }

        // Login / logout / reset
        object AccountPasswordChangedEvent : AnalyticsEvent(
            name = "account_password_changed_successfully",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object AccountDeletedEvent : AnalyticsEvent(
            name = "account_deleted_successfully",
            trackingType = AnalyticsTrackingType.BASIC
        )

        // General options
        object AccountScreenViewedEvent : AnalyticsEvent(
            name = "account_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        // These are memberships of the customer within the course
        data class MembershipsViewed(val hasMembership: Boolean) : AnalyticsEvent(
            name = "course_membership_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().put("has_membership", hasMembership)
        )

        object ManualLoggedOutEvent : AnalyticsEvent(
            name = "manual_logged_out_successfully",
            trackingType = AnalyticsTrackingType.BASIC
        )

        // Personal Details
        object PersonalDetailsScreenViewedEvent : AnalyticsEvent(
            name = "personal_details_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * The flag records whether the username changed in this update, not the username itself.
         */
        data class PersonalDetailsUpdated(val newUsername: Boolean) : AnalyticsEvent(
            name = "personal_details_updated",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().put("new_username", newUsername)
        )

        // Rewards
        object RewardsScreenViewedEvent : AnalyticsEvent(
            name = "rewards_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        // Scores
        object ScoresScreenViewedEvent : AnalyticsEvent(
            name = "scores_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        // Profile
        object ProfileScreenViewedEvent : AnalyticsEvent(
            name = "profile_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object ProfilePhotoUpdatedEvent : AnalyticsEvent(
            name = "profile_photo_updated",
            trackingType = AnalyticsTrackingType.BASIC
        )

        // Change Password
        object ChangePasswordScreenViewedEvent : AnalyticsEvent(
            name = "change_password_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        // Credit Card
        object CreditCardScreenViewedEvent : AnalyticsEvent(
            name = "credit_card_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )
    }

    /**
     * Every event here except SolriNoLoaded attaches the round id, so events from one round
     * can be grouped together.
     */
    object GpsScoring {

        /**
         * The round id goes through RoundId so that every scoring event uses the same key for it.
         */
        data class GpsScoringMinimized(
            val roundId: Int
        ) : AnalyticsEvent(
            name = "gps_scoring_minimized",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(RoundId(roundId))
        )

        data class GpsScoringResumed(
            val roundId: Int,
            val type: GpsScoringResumeType
        ) : AnalyticsEvent(
            name = "gps_scoring_resumed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(RoundId(roundId))
                .putProperty(TypeParam(type.value))
        ) {
            /**
             * As with ContactMessageType, only the string values leave the app.
             */
            enum class GpsScoringResumeType(val value: String) {
                BUTTON("button"),
                AUTOMATICALLY("automatically")
            }
        }

        /**
         * Here the hole is sent under the raw key "current_hole"; it is not wrapped in CurrentHole
         * as in GpsScoringRoundHoleChanged.
         */
        data class GpsScoringRoundEndBtn(
            val roundId: Int,
            val currentHole: Int
        ) : AnalyticsEvent(
            name = "gps_scoring_round_end_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(RoundId(roundId))
                .put("current_hole", currentHole)
        )

        /**
         * Each field maps to its own snake_case key; "user_reached_targed" is the key as written,
         * and any report reading it must use the same spelling.
         */
        data class GpsScoringRoundEnded(
            val cancelled: Boolean,
            val score: Int,
            val roundId: Int,
            val par: Int,
            val finalPar: Int,
            val holesCompleted: Int,
            val lorreTroId: Int,
            val holesPlayed: Int,
            val targetScore: Int,
            val isTargetReached: Boolean
        ) : AnalyticsEvent(
            name = "gps_scoring_round_ended",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("round_cancelled", cancelled)
                .put("round_score", score)
                .putProperty(RoundId(roundId))
                .put("round_initial_par", par)
                .put("round_final_par", finalPar)
                .put("round_holes_completed", holesCompleted)
                .put("round_lorretro_id", lorreTroId)
                .put("holes_played", holesPlayed)
                .put("target_score", targetScore)
                .put("user_reached_targed", isTargetReached)
        )

        /**
         * Unlike the other scoring events, the hole numbers go through PreviousHole and
         * CurrentHole wrappers rather than raw keys, so their key names are set by those types.
         */
        data class GpsScoringRoundHoleChanged(
            val roundId: Int,
            val previousHole: Int,
            val currentHole: Int
        ) : AnalyticsEvent(
            name = "gps_scoring_round_hole_changed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(RoundId(roundId))
                .putProperty(PreviousHole(previousHole))
                .putProperty(CurrentHole(currentHole))
        )

        /**
         * Takes a prebuilt property set and hands it to the base class unchanged, so this event
         * carries only what the caller put in; no round id or type is added here.
         */
        data class SolriNoLoaded(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent(
            name = "gps_scoring_driving_range_loaded",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties
        )
    }
}
