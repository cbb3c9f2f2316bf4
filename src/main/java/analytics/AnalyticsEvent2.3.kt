package analytics

import analytics.model.AnalyticsTrackingType

/**
 * Base for all events here: name, tracking type, properties and facility flag are fixed at
 * construction and only exposed through the AnalyticsEvent getters. Properties default to an empty
 * set and the facility flag to false.
 */
sealed class AnalyticsEvent2(
    private val name: String,
    private val trackingType: AnalyticsTrackingType,
    private val properties: AnalyticsProperties = AnalyticsProperties(),
    private val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {
    /**
     * Nested sealed base that forwards every argument unchanged, so page events share the same
     * defaults as the outer class.
     */
    sealed class AnalyticsEventPages(
        name: String,
        trackingType: AnalyticsTrackingType,
        properties: AnalyticsProperties = AnalyticsProperties(),
        hasFacilityContext: Boolean = false,
    ) : AnalyticsEvent2(
        name = name,
        trackingType = trackingType,
        properties = properties,
        hasFacilityContext = hasFacilityContext,
    )

    override fun getName(): String = name

    override fun getProperties(): AnalyticsProperties = properties

    override fun getTrackingType(): AnalyticsTrackingType = trackingType

    override fun hasFacilityContext(): Boolean = hasFacilityContext

    object Buddies {
        /**
         * Only the share target's value is sent, under the key "method"; the whole object appears
         * only in toString.
         */
        data class SignUpInvitationMethod(
            val invitationMethod: EventParam.Navigation.ShareTarget,
        ) : AnalyticsEvent2(
            name = "user_signed_up_by_invitation_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().put("method", invitationMethod.value),
        ) {
            /**
             * Prints just the constructor value, never the event name or the property map.
             */
            override fun toString(): String = buildString {
                append("SignUpInvitationMethod(invitationMethod=")
                append(invitationMethod)
                append(')')
            }
        }

        /**
         * "open_location" carries the source's value, so one event name covers every entry point.
         */
        data class InviteBuddy(
            val openLocation: EventParam.Navigation.Source,
        ) : AnalyticsEvent2(
            name = "invite_buddy_screen",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().put("open_location", openLocation.value),
        ) {
            override fun toString(): String = buildString {
                append("InviteBuddy(openLocation=")
                append(openLocation)
                append(')')
            }
        }

        /**
         * Single instance with no properties; toString returns the bare object name.
         */
        data object ShareLink : AnalyticsEvent2(
            name = "invite_buddy_share_link_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "ShareLink"
        }

        data object CopyLink : AnalyticsEvent2(
            name = "invite_buddy_copy_link_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "CopyLink"
        }

        data object RevokedLink : AnalyticsEvent2(
            name = "invite_buddy_link_revoked_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "RevokedLink"
        }

        data object AddedBuddyFromLink : AnalyticsEvent2(
            name = "user_became_buddy_by_link_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "AddedBuddyFromLink"
        }

        data object AddedBuddyToReservationFromLink : AnalyticsEvent2(
            name = "user_added_to_a_booking_by_link_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "AddedBuddyToReservationFromLink"
        }

        /**
         * description, yardsReceived and yardsDescription are optional: each key is added only
         * when its value is non-null, so the sent map has between three and six entries.
         */
        data class UserInvitationModal(
            val title: String,
            val description: String?,
            val cta: EventParam.Navigation.Destination,
            val type: EventParam.Navigation.ToastType,
            val yardsReceived: Int?,
            val yardsDescription: String?,
        ) : AnalyticsEvent2(
            name = "user_invitation_modal",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("title", title)
                .put("cta", cta)
                .put("type", type)
                .apply {
                    // optional values are only sent when present
                    if (description != null) {
                        put("description", description)
                    }
                    /**
                     * Copied into a local so the null check smart-casts it to non-null for put; a
                     * null yardsReceived simply leaves the "yards_received" key out instead of
                     * sending a null.
                     */
                    val yardsReceivedSecondValidation = yardsReceived
                    if (yardsReceivedSecondValidation != null) {
                        put("yards_received", yardsReceivedSecondValidation)
                    }
                    val yardsDescriptionSecondValidation = yardsDescription
                    if (yardsDescriptionSecondValidation != null) {
                        put("yards_description", yardsDescriptionSecondValidation)
                    }
                },
        )

        /**
         * Builds the same property set as UserInvitationModal under a different event name, so the
         * two events can be told apart while sharing keys; title, cta and type are always sent.
         */
        data class UserInvitationModalCTA(
            val title: String,
            val description: String?,
            val cta: EventParam.Navigation.Destination,
            val type: EventParam.Navigation.ToastType,
            val yardsReceived: Int?,
            val yardsDescription: String?,
        ) : AnalyticsEvent2(
            name = "user_invitation_modal_cta",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("title", title)
                .put("cta", cta)
                .put("type", type)
                .apply {
                    // The local shadows the constructor parameter so the null check smart-casts it
                    // to a non-null String before put; the next two checks use a differently named
                    // local for the same reason.
                    val description = description
                    if (description != null) {
                        put("description", description)
                    }
                    val yardsReceivedSecondValidation = yardsReceived
                    if (yardsReceivedSecondValidation != null) {
                        put("yards_received", yardsReceivedSecondValidation)
                    }
                    val yardsDescriptionSecondValidation = yardsDescription
                    if (yardsDescriptionSecondValidation != null) {
                        put("yards_description", yardsDescriptionSecondValidation)
                    }
                },
        )
    }
}
