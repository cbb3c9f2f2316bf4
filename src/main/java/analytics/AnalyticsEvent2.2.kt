package analytics

import analytics.model.AnalyticsTrackingType

/**
 * Base for these events: each subclass fixes its event name and tracking type and builds its
 * property set once, at construction. hasFacilityContext defaults to false and is set true only by
 * booking-level events (details, cancelled, left, confirmed, shared).
 */
sealed class AnalyticsEvent2(
    name: String,
    type: AnalyticsTrackingType,
    open val properties: AnalyticsProperties,
    private val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {

    /**
     * Events are grouped here so callers name them as Companion2.X. Being data classes, two events
     * with equal fields compare equal.
     */
    object Companion2 {
        data class AddBuddies(
            val openLocation: EventParam.Booking.BookingAction,
            val playersToAdd: Int,
            val availableBuddies: Int,
        ) : AnalyticsEvent2(
            name = "tee_time_add_buddies_screen",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("open_location", openLocation.value)
                    .put("players_to_add", playersToAdd)
                    .put("available_buddies", availableBuddies),
        )

        /**
         * addedAllPlayers is passed in separately rather than derived from the counts, so callers
         * must keep it consistent with playersToAdd and totalPlayersAdded. For example, 3 to add
         * with 3 added should give true.
         */
        data class PlayersUpdated(
            val playersToAdd: Int,
            val totalPlayersAdded: Int,
            val addedAllPlayers: Boolean,
        ) : AnalyticsEvent2(
            name = "tee_time_add_buddies_updated_successfully",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("players_to_add", playersToAdd)
                    .put("total_players_added", totalPlayersAdded)
                    .put("added_all_players", addedAllPlayers),
        )

        data class PlayerAdded(
            val playersToAdd: Int,
            val totalPlayersAdded: Int,
        ) : AnalyticsEvent2(
            name = "tee_time_add_buddies_player_added",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("players_to_add", playersToAdd)
                    .put("total_players_added", totalPlayersAdded),
        )

        /**
         * The booking id is recorded under the key "booking_id" here and in every booking event
         * below, so those events can be joined on it.
         */
        data class BookingDetails(
            val id: Int,
        ) : AnalyticsEvent2(
            name = "booking_details_screen",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
            hasFacilityContext = true,
        )

        data class BookingConfirmationBuddyAddClicked(
            val id: Int,
        ) : AnalyticsEvent2(
            name = "tee_time_confirmation_modal_add_btn",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
        )

        data class BookingConfirmationViewBookingClicked(
            val id: Int,
        ) : AnalyticsEvent2(
            name = "tee_time_confirmation_view_booking_btn",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
        )

        /**
         * The price fields are Doubles and are recorded unrounded. Nothing here checks that
         * paidNow plus dueAtCourse equals totalPrice.
         */
        data class BookingCancelled(
            val id: Int,
            val totalPrice: Double,
            val paidNow: Double,
            val dueAtCourse: Double,
            val noOfPlayers: Int,
        ) : AnalyticsEvent2(
            name = "booking_cancelled_successfully",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id)
                    .put("booking_total_price", totalPrice)
                    .put("booking_paid_now", paidNow)
                    .put("booking_due_at_course", dueAtCourse)
                    .put("booking_no_players", noOfPlayers),
            hasFacilityContext = true,
        )

        data class LeaveBookingSuccessfully(
            val id: Int,
        ) : AnalyticsEvent2(
            name = "booking_left_booking_successfully",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
            hasFacilityContext = true,
        )

        /**
         * Unlike the other events, the caller supplies the starting properties and the booking
         * fields are put on top of them. Whether that changes the caller's object depends on
         * AnalyticsProperties.put, so a shared instance should not be passed in unless that is
         * intended.
         */
        data class BookingConfirmed(
            override val properties: AnalyticsProperties,
            val id: Int,
            val timestamp: Long,
            val totalPrice: Double,
            val paidNow: Double,
            val dueAtCourse: Double,
            val paidWith: EventParam.Booking.PaymentType,
            val playersToAdd: Int,
            val totalPlayersAdded: Int,
            val addedAllPlayers: Boolean,
        ) : AnalyticsEvent2(
            name = "tee_time_booking_confirmed",
            type = AnalyticsTrackingType.BASIC,
            properties =
                properties
                    .put("booking_id", id)
                    .put("booking_timestamp", timestamp)
                    .put("booking_total_price", totalPrice)
                    .put("booking_paid_now", paidNow)
                    .put("booking_due_at_course", dueAtCourse)
                    .put("booking_paid_with", paidWith)
                    .put("players_to_add", playersToAdd)
                    .put("total_players_added", totalPlayersAdded)
                    .put("added_all_players", addedAllPlayers),
            hasFacilityContext = true,
        )

        /**
         * shareLocation is put as the enum value itself, while AddBuddies puts openLocation.value.
         * The two may therefore be recorded in different forms.
         */
        data class BookingShared(
            val id: Int,
            val timestamp: Long,
            val shareLocation: EventParam.Booking.BookingStep,
        ) : AnalyticsEvent2(
            name = "tee_time_booking_shared",
            type = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id)
                    .put("booking_timestamp", timestamp)
                    .put("share_location", shareLocation),
            hasFacilityContext = true,
        )
    }
}
