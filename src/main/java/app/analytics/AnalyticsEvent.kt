/*
 * Defines the closed set of analytics events as one sealed hierarchy. Each case hands the base
 * constructor four things: a fixed event name, a tracking type (stored as provider), a property
 * bag built eagerly from its own fields, and a flag saying whether facility data belongs to it.
 * Cases are grouped under nested holder objects by feature and carry no behaviour of their own.
 * The only shared logic is updatePropertiesWithContext, which returns the event's bag as is, or a
 * merged bag when the flag is set. No call order is needed, because every property is fixed once
 * construction finishes.
 */
package app.analytics

import analytics.AnalyticsProperties
import analytics.EventParam
import analytics.EventParam.Account.AccountStatusParam
import analytics.EventParam.Account.AccountStatusParam.AccountStep
import analytics.EventParam.Account.FlowParam
import analytics.EventParam.Account.FlowParam.AuthFlow
import analytics.EventParam.Param.CardBrand
import analytics.EventParam.Param.ToggleStatus
import analytics.EventParam.Param.TypeParam
import analytics.EventParam.Payment.AddCardAndPayParam
import analytics.EventParam.Payment.AddCardLocationParam
import analytics.EventParam.Payment.HasCreditCardParam
import analytics.EventParam.Payment.RequiresAddressParam
import analytics.EventParam.Payment.RequiresCvvParam
import analytics.EventParam.Payment.SupportsCvvParam
import analytics.EventParam.Requirement.RequirementLevel
import analytics.EventParam.Screen.ScreenName
import analytics.EventParam.UserProfile.EmailParam
import analytics.EventParam.UserProfile.HasBrasaVioParam
import analytics.EventParam.UserProfile.HasCreditCardProfileParam
import analytics.model.AnalyticsTrackingType
import analytics.model.AnalyticsTrackingType.BASIC
import analytics.model.AnalyticsTrackingType.COMPLEX
import app.analytics.EventProperty.HoleProperties.CurrentHole
import app.analytics.EventProperty.HoleProperties.PreviousHole
import app.analytics.EventProperty.HoleProperties.RoundId
import app.analytics.EventProperty.LocationProperties.ActionLocation
import app.analytics.EventProperty.LocationProperties.ProfileViewedLocation
import app.analytics.EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType
import app.analytics.EventProperty.StoreProperties.DailyReminderLocation
import app.analytics.EventProperty.StoreProperties.DailyReminderLocation.DailyReminderLocationType
import app.analytics.EventProperty.StoreProperties.ItemTitle
import app.analytics.EventProperty.StoreProperties.OpenLocation
import app.analytics.EventProperty.StoreProperties.OpenLocation.OpenLocationType
import app.analytics.EventProperty.StoreProperties.SpinTheWheelOpenLocation
import app.analytics.EventProperty.StoreProperties.SpinTheWheelOpenLocation.SpinTheWheelLocationType
import app.analytics.EventProperty.StoreProperties.StoreItemPaymentMethod
import app.analytics.EventProperty.StoreProperties.StoreItemPaymentMethod.PaymentMethod
import app.analytics.EventProperty.StoreProperties.StoreItemType
import app.analytics.EventProperty.StoreProperties.StoreItemType.StoreItemTypeKind

/**
 * provider is fixed from trackingType at construction, and every buddy event passes BASIC;
 * hasFacilityContext defaults to false unless an event passes true.
 */
sealed class AnalyticsEvent(
    override val name: String,
    trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false
) : analytics.AnalyticsEvent {
    /**
     * trackingType is a plain constructor parameter, not a val, so provider is the only place the
     * chosen type is kept. Every case here passes BASIC except FeedItemCommented and
     * FeedItemLiked, which pass COMPLEX.
     */
    override val provider: AnalyticsTrackingType = trackingType


    /**
     * Adds the facility properties to the event's properties when the event has a facility context
     */
    fun updatePropertiesWithContext(facilityProperties: Map<String, Any>): AnalyticsProperties {
        // Without a facility context the facility map is ignored. The method returns the event's
        // own bag, or a new empty one if properties is null. properties is read virtually, so a
        // subclass that overrides it gets its own field here. For example, ShareLink returns an
        // empty bag whatever map is passed, because it never sets the flag.
        if (!hasFacilityContext) return properties ?: AnalyticsProperties()

        // The merged result starts from a fresh AnalyticsProperties rather than calling put on
        // properties. The event's entries are added first and the facility map second. A new bag
        // is built on every call, so calling twice with different maps gives two separate results.
        return AnalyticsProperties().putAll(properties).put(facilityProperties)
    }

    /**
     * Buddy management and invitation events. Every case from BuddyRequestSent to
     * BuddyRequestDeclined sets hasFacilityContext to true. Every case from SignUpInvitationMethod
     * onward leaves it at the default false, so only the first group gets facility data merged in.
     */
    object Buddies {
        /**
         * The buddy_username key is always written, and a null username becomes an empty string
         * rather than being dropped. For example, BuddyRequestSent(null, null) yields a bag
         * holding only buddy_username set to an empty string.
         */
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
                     * The ActionLocation property is added only when a location is supplied. With
                     * a null location the bag has no location entry at all, which differs from the
                     * username's empty-string fallback above.
                     */
                    location?.let {
                        putProperty(ActionLocation(it))
                    }
                },
            hasFacilityContext = true
        )

        /**
         * A plain object, not a data object, so there is exactly one instance and it carries the
         * default empty bag. Its toString comes from Any rather than being the bare object name
         * that the data objects further down produce.
         */
        object AllBuddiesScreenViewed : AnalyticsEvent(
            name = "all_buddies_screen_viewed",
            trackingType = BASIC,
            hasFacilityContext = true
        )

        object AddNewBuddyButtonClicked : AnalyticsEvent(
            name = "add_new_buddy_btn",
            trackingType = BASIC,
            hasFacilityContext = true
        )

        /**
         * Built the same way as BuddyRequestSent: a username that is always present (empty when
         * null) and an optional ActionLocation. Only the event name differs.
         */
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
                },
            hasFacilityContext = true
        )

        /**
         * buddy_name is the one required key. Username, email and location are each written only
         * when non-null, so a null username leaves no buddy_username key here. BuddyRequestSent,
         * BuddyRequestCanceled, BuddyRemoved and BuddyRequestAccepted write an empty string
         * instead.
         */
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
                if (buddyUsername != null) {
                    put("buddy_username", buddyUsername)
                }
                if (email != null) {
                    put("buddy_email", email)
                }
                if (location != null) {
                    putProperty(ProfileViewedLocation(location))
                }
            },
            hasFacilityContext = true
        )

        /**
         * location has a non-null type here, so ActionLocation is added unconditionally. The
         * username keeps the empty-string fallback.
         */
        data class BuddyRemoved(
            val location: EventProperty.LocationProperties.ActionLocation.ActionLocationType,
            val buddyUsername: String?
        ) : AnalyticsEvent(
            name = "buddy_removed_successfully",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("buddy_username", buddyUsername ?: "")
                .putProperty(ActionLocation(location)),
            hasFacilityContext = true
        )

        object BuddiesRequestsScreenViewed : AnalyticsEvent(
            name = "buddies_requests_screen_viewed",
            trackingType = BASIC,
            hasFacilityContext = true,
        )

        /**
         * Written with apply instead of a put chain, but it produces the same keys as
         * BuddyRequestSent: buddy_username, empty when null, plus ActionLocation only when a
         * location is given.
         */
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
            },
            hasFacilityContext = true
        )

        /**
         * location is required and goes in first. buddy_username is skipped entirely when null, so
         * BuddyRequestDeclined(x, null) yields only the location property. BuddyRequestAccepted
         * with the same null would write an empty username.
         */
        data class BuddyRequestDeclined(
            val location: EventProperty.LocationProperties.ActionLocation.ActionLocationType,
            val buddyUsername: String?
        ) : AnalyticsEvent(
            name = "buddy_request_deleted_successfully",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                putProperty(ActionLocation(location))
                if (buddyUsername != null) {
                    put("buddy_username", buddyUsername)
                }
            },
            hasFacilityContext = true
        )

        /**
         * The share target is recorded through its label under the key method. No facility context
         * is set, so updatePropertiesWithContext returns this bag unchanged.
         */
        data class SignUpInvitationMethod(
            val invitationMethod: EventParam.Navigation.ShareTarget,
        ) : AnalyticsEvent(
            name = "user_signed_up_by_invitation_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().put("method", invitationMethod.label),
        ) {
            // The hand-built string prints invitationMethod through its own toString, not through
            // label. Its shape is the one a generated data class toString would give.
            override fun toString(): String = buildString {
                append("SignUpInvitationMethod(invitationMethod=")
                append(invitationMethod)
                append(')')
            }
        }

        /**
         * Only the source's label reaches the bag, under open_location. toString below prints the
         * source object itself.
         */
        data class InviteBuddy(
            val openLocation: EventParam.Navigation.Source,
        ) : AnalyticsEvent(
            name = "invite_buddy_screen",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().put("open_location", openLocation.label),
        ) {
            override fun toString(): String = buildString {
                append("InviteBuddy(openLocation=")
                append(openLocation)
                append(')')
            }
        }

        /**
         * As a data object it equals only itself and hashes by type. The toString override returns
         * the bare object name. The other data objects in this group below follow the same
         * pattern.
         */
        data object ShareLink : AnalyticsEvent(
            name = "invite_buddy_share_link_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "ShareLink"
        }

        data object CopyLink : AnalyticsEvent(
            name = "invite_buddy_copy_link_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "CopyLink"
        }

        data object RevokedLink : AnalyticsEvent(
            name = "invite_buddy_link_revoked_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "RevokedLink"
        }

        data object AddedBuddyFromLink : AnalyticsEvent(
            name = "user_became_buddy_by_link_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "AddedBuddyFromLink"
        }

        data object AddedBuddyToReservationFromLink : AnalyticsEvent(
            name = "user_added_to_a_booking_by_link_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        ) {
            override fun toString(): String = "AddedBuddyToReservationFromLink"
        }

        /**
         * title, cta and type are always written, with cta and type going to put as the objects
         * themselves. description, yards_received and yards_description are added only when
         * non-null. For example, yardsReceived of 0 is non-null, so yards_received is sent with 0.
         */
        data class UserInvitationModal(
            val title: String,
            val description: String?,
            val cta: EventParam.Navigation.Destination,
            val type: EventParam.Navigation.ToastType,
            val yardsReceived: Int?,
            val yardsDescription: String?,
        ) : AnalyticsEvent(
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
                     * The nullable constructor parameter is bound to a local, and both the null
                     * check and put then use that local.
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
         * Same key layout as UserInvitationModal under a different event name. For example,
         * yardsReceived of 50 with description and yardsDescription null gives title, cta, type
         * and yards_received set to 50.
         */
        data class UserInvitationModalCTA(
            val title: String,
            val description: String?,
            val cta: EventParam.Navigation.Destination,
            val type: EventParam.Navigation.ToastType,
            val yardsReceived: Int?,
            val yardsDescription: String?,
        ) : AnalyticsEvent(
            name = "user_invitation_modal_cta",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("title", title)
                .put("cta", cta)
                .put("type", type)
                .apply {
                    // This local shadows the constructor parameter of the same name, so the check
                    // and the put below read the local copy.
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

    /**
     * The facility events live in the companion object rather than in a named holder. Every one of
     * them sets hasFacilityContext to true, so the facility map is always merged into their bags.
     */
    companion object {
        /* Facility */

        data class FacilityViewed(
            val id: String,
            val facilityName: String? = null,
            val src: EventProperty.FacilityCardProperties.PlacesViewSource,
            val placeId: String? = null,
            val scorecardStateMap: Map<String, Boolean>,
        ) : AnalyticsEvent(
            name = "facility_viewed",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                /**
                 * facility_id and location (from src.value) are always written. place_id is added
                 * only when present.
                 */
                put("facility_id", id)
                put("location", src.value)
                if (placeId != null) {
                    put("place_id", placeId)
                }
            },
            hasFacilityContext = true
        )

        /**
         * Only facility_name is required. The other five keys are each written only for non-null
         * arguments. For example, FacilityTapped("A", itemLocation = 0) yields facility_name and
         * item_location set to 0, because zero is not null.
         */
        data class FacilityTapped(
            val facilityName: String,
            val id: String? = null,
            val placeId: String? = null,
            val src: EventProperty.FacilityCardProperties.FacilityTapSource? = null,
            val category: String? = null,
            val itemLocation: Int? = null
        ) : AnalyticsEvent(
            name = "facility_tapped",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("facility_name", facilityName)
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
                if (itemLocation != null) {
                    put("item_location", itemLocation)
                }
            },
            hasFacilityContext = true
        )

        /**
         * Writes facility_id, facility_name and location on every call, and adds place_id when a
         * placeId is given.
         */
        data class FacilityViewMapTapped(
            val id: String,
            val facilityName: String,
            val placeId: String? = null,
            val src: EventProperty.FacilityCardProperties.PlacesViewSource,
            val scorecardStateMap: Map<String, Boolean>,
        ) : AnalyticsEvent(
            name = "facility_view_map",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("facility_id", id)
                put("facility_name", facilityName)
                put("location", src.value)
                if (placeId != null) {
                    put("place_id", placeId)
                }
            },
            hasFacilityContext = true
        )

        /**
         * Produces the same key set as FacilityViewMapTapped; only the event name differs.
         */
        data class FacilityShared(
            val id: String,
            val facilityName: String,
            val src: EventProperty.FacilityCardProperties.PlacesViewSource,
            val placeId: String? = null,
            val scorecardStateMap: Map<String, Boolean>,
        ) : AnalyticsEvent(
            name = "facility_shared",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("facility_id", id)
                put("facility_name", facilityName)
                put("location", src.value)
                if (placeId != null) {
                    put("place_id", placeId)
                }
            },
            hasFacilityContext = true
        )
    }

    /**
     * Feed events. Every case up to CourseProfileViewed passes hasFacilityContext as false. Every
     * case from FeedItemLiked on passes true, which decides whether updatePropertiesWithContext
     * merges facility data.
     */
    object Feed {

        data class FeedItemImageRemoved(
            val mode: EventProperty.FeedItemProperties.PostAction
        ) : AnalyticsEvent(
            name = "feed_item_edit_removed_image",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                /**
                 * Only the PostAction's value string is stored, under mode.
                 */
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
                // The constructor field is called type, but the value is stored under the key
                // option.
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
         * The caller's bag is both the overridden properties and the argument passed to the base,
         * so nothing is added and the event carries exactly what was supplied.
         */
        data class FeedItemDeleted(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent(
            name = "feed_item_deleted_successfully",
            trackingType = BASIC,
            properties = properties,
            hasFacilityContext = false
        )

        data class FeedItemCTA(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent(
            name = "feed_item_cta_btn",
            trackingType = BASIC,
            properties = properties,
            hasFacilityContext = false
        )

        /**
         * Sent with COMPLEX tracking. posted_by_id and posted_by_name are always present, and each
         * becomes an empty string when null.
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
                put("posted_by_id", postedById ?: "")
                put("posted_by_name", postedByName ?: "")
            },
            hasFacilityContext = false
        )

        /**
         * Both filters are recorded by their value strings. Nothing here checks whether the
         * current and previous filters are the same.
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

        /**
         * course_name is always written. The event stays outside the facility context.
         */
        data class CourseProfileViewed(
            val courseName: String,
            val source: EventProperty.FeedItemProperties.FeedItemKind?
        ) : AnalyticsEvent(
            name = "course_profile_viewed",
            trackingType = BASIC,
            properties = AnalyticsProperties().apply {
                put("course_name", courseName)
                // The location is only reported when the source is known
                source?.let { put("location", it.value) }
            },
            hasFacilityContext = false
        )

        /**
         * Writes the same six keys as FeedItemCommented; orEmpty gives the same empty-string
         * fallback as the elvis operator there. This case sets hasFacilityContext to true and
         * FeedItemCommented does not, so after merging only this one carries facility data.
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
            hasFacilityContext = true,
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
            hasFacilityContext = true,
        )

        /**
         * Records the PostAction value under mode, the same key and source that
         * FeedItemImageRemoved uses.
         */
        data class FeedItemPostedSuccessfully(
            val mode: EventProperty.FeedItemProperties.PostAction,
        ) : AnalyticsEvent(
            name = "feed_item_posted_successfully",
            trackingType = BASIC,
            properties = AnalyticsProperties()
                .put("mode", mode.value),
            hasFacilityContext = true,
        )

        /**
         * firstFeedItemId is a non-null Int, so it is written even when hasFeedItems is false,
         * with whatever value the caller passes.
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
            hasFacilityContext = true,
        )

        /**
         * Carries no properties of its own. With the flag set, its merged bag holds only facility
         * data.
         */
        object FeedViewed : AnalyticsEvent(name = "feed_screen_viewed", trackingType = BASIC, hasFacilityContext = true)

        object FeedNewPostTapped : AnalyticsEvent(name = "feed_new_post_btn", trackingType = BASIC, hasFacilityContext = true)

        /**
         * The entry type goes in through TypeParam using the enum label, and the lorreTro fields
         * are stored under round_tee_box keys. The two holes-type keys are optional and
         * independent, so holesTypeId null with holesTypeName set writes only
         * round_holes_type_name.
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
                .putProperty(TypeParam(type.label))
                .put("round_id", roundId)
                .put("round_tee_box_id", lorreTroId)
                .put("round_tee_box_name", lorreTroName)
                .put("round_initial_par", initialPar)
                .put("round_score", score)
                .put("holes_played", holesPlayed)
                .also { props ->
                    holesTypeId?.let { props.put("round_holes_type_id", it) }
                    // also returns its receiver, so the bag built by the chain above is what
                    // reaches the constructor, even though the results of these put calls are
                    // discarded.
                    holesTypeName?.let { props.put("round_holes_type_name", it) }
                },
            hasFacilityContext = true,
        ) {
            // The label, "manual" or "round", is the string stored through TypeParam above.
            enum class ScoreEntryType(val label: String) {
                MANUAL("manual"),
                ROUND("round"),
            }
        }
    }

    /**
     * Internal, so these what's-new events can be referenced only from inside the same module. All
     * of them set the facility context.
     */
    internal object YardsWhatsNewEvents {
        object YardsWhatsNewModal : AnalyticsEvent(
            name = "yards_whats_new_modal",
            trackingType = BASIC,
            hasFacilityContext = true,
        )

        object YardsWhatsNewSkip : AnalyticsEvent(
            name = "yards_whats_new_modal_skip_btn",
            trackingType = BASIC,
            hasFacilityContext = true,
        )

        /**
         * The three numbers are stored as given, with no range check. For example, moving from
         * page 1 to page 2 of 4 writes prev_screen_no 1, current_screen_no 2 and total_screens 4.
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
            hasFacilityContext = true,
        )

        object YardsWhatsNewLearnMore : AnalyticsEvent(
            name = "yards_whats_new_modal_learn_more_btn",
            trackingType = BASIC,
            hasFacilityContext = true,
        )
    }

    /**
     * None of these events passes hasFacilityContext, so all of them use the default false and
     * updatePropertiesWithContext returns their bags unmerged.
     */
    object BrasaVio {

        /**
         * The value strings are what SuccessfullySent records under code_type.
         */
        enum class CodeEntryMethod(val value: String) {
            QR("qr"),
            MANUAL("manual")
        }

        /**
         * The value string reaches the bag through TypeParam in SendMoneyViewed and
         * SuccessfullySent.
         */
        enum class PayeeType(val value: String) {
            COURSE("course"),
            BUDDY("buddy"),
            PAYEE("payee")
        }

        /**
         * Arguments are passed by position: name, tracking type, then properties. A true
         * paymentIsUsingQR gives type "qr", and false gives "classic".
         */
        data class BrasaVioViewed(val paymentIsUsingQR: Boolean) : AnalyticsEvent(
            "golf_cash_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().putProperty(TypeParam(if (paymentIsUsingQR) "qr" else "classic"))
        )

        /**
         * Uses the same qr/classic choice as BrasaVioViewed and adds the boolean under the key
         * hasRecentPayees exactly as spelled.
         */
        data class PayNowLoaded(val paymentIsUsingQR: Boolean, val hasRecentPayees: Boolean) : AnalyticsEvent(
            "golf_cash_pay_now_screen_loaded", AnalyticsTrackingType.BASIC, AnalyticsProperties()
                .putProperty(TypeParam(if (paymentIsUsingQR) "qr" else "classic"))
                .put("hasRecentPayees", hasRecentPayees)
        )

        /**
         * Records the payee source's code string under source.
         */
        data class SelectedPayee(val source: PayeeSource) : AnalyticsEvent(
            "golf_cash_send_select_payee",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("source", source.code)
        ) {
            enum class PayeeSource(val code: String) {
                RECENT("recent"),
                SEARCH_BY_NAME("search_by_name"),
                SEARCH_BY_EMAIL("search_by_email")
            }
        }

        /**
         * code_type is written only when a CodeEntryMethod is given. The type and balance are
         * always present.
         */
        data class SendMoneyViewed(val type: PayeeType, val balance: Double, val codeType: CodeEntryMethod? = null) : AnalyticsEvent(
            "golf_cash_send_money_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(TypeParam(type.value))
                .put("balance", balance)
                .also {
                    if (codeType != null) it.put("code_type", codeType)
                }
        )

        /**
         * When cardType is null, the string "none" is stored in its place. All five amounts are
         * stored as passed, so nothing here checks that newBalance equals oldBalance plus
         * totalReceived.
         */
        data class SuccessfullyReloaded(
            val oldBalance: Double, val newBalance: Double,
            val cardType: CardBrand?,
            val totalBonus: Double, val totalPaid: Double, val totalReceived: Double
        ) : AnalyticsEvent(
            "golf_cash_successfully_reloaded",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("old_balance", oldBalance)
                .put("new_balance", newBalance)
                .put("card_type", cardType ?: "none")
                .put("total_bonus", totalBonus)
                .put("total_paid", totalPaid)
                .put("total_received", totalReceived)
        )

        /**
         * The credit card flag goes in through HasCreditCardProfileParam, not the
         * HasCreditCardParam that CheckoutLoaded uses.
         */
        data class BrasaVioReloadViewed(val hasCreditCard: Boolean) : AnalyticsEvent(
            "golf_cash_reload_screen",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().putProperty(HasCreditCardProfileParam(hasCreditCard))
        )

        /**
         * Both amounts come from the caller. For example, 100.0 selected and 110.0 to get are
         * stored side by side, with no bonus computed here.
         */
        data class BrasaVioCTABtn(val amountSelected: Double, val amountToGet: Double) : AnalyticsEvent(
            "golf_cash_cta_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("amount_selected", amountSelected).put("amount_to_get", amountToGet)
        )

        /**
         * ScanQRViewed, EnterCodeViewed and EnterCodeScanQRBtn all store the toggle label under
         * camera_status and differ only in event name.
         */
        data class ScanQRViewed(val status: ToggleStatus) : AnalyticsEvent(
            "golf_cash_scan_qr_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("camera_status", status.label)
        )

        data class EnterCodeViewed(val status: ToggleStatus) : AnalyticsEvent(
            "golf_cash_scan_qr_enter_code_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("camera_status", status.label)
        )

        data class EnterCodeScanQRBtn(val status: ToggleStatus) : AnalyticsEvent(
            "golf_cash_scan_qr_enter_code_screen_scan_qr_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("camera_status", status.label)
        )

        /**
         * A single instance with no properties.
         */
        object InvalidCodeError : AnalyticsEvent("golf_cash_scan_qr_enter_code_screen_invalid_code_error", AnalyticsTrackingType.BASIC)

        /**
         * tip is written only when non-null, so a tip of 0.0 still appears. code_type uses the
         * enum's value string. totalAmount is taken from the caller, not derived from amount and
         * tip.
         */
        data class SuccessfullySent(
            val type: PayeeType,
            val oldBalance: Double,
            val newBalance: Double,
            val tip: Double?,
            val amount: Double,
            val totalAmount: Double,
            val codeType: CodeEntryMethod? = null
        ) : AnalyticsEvent(
            name = "golf_cash_successfully_sent",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Param.TypeParam(type.value))
                .put("old_balance", oldBalance)
                .put("new_balance", newBalance)
                .put("amount", amount)
                .put("total_amount_sent", totalAmount)
                .also {
                    if (tip != null) it.put("tip", tip)
                    if (codeType != null) it.put("code_type", codeType.value)
                }
        )
    }

    /**
     * Account screen and action events. All use BASIC and the default false facility flag.
     */
    object AccountEvents {

        // Bookings
        object BookingsScreenViewedEvent : AnalyticsEvent(
            name = "bookings_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * The message type goes in through TypeParam. The screen is stored by its label under
         * location.
         */
        data class ContactMessageSent(
            val type: ContactMessageType,
            val source: ScreenName
        ) : AnalyticsEvent(
            name = "contact_message_sent",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(TypeParam(type.value))
                .put("location", source.label)
        ) {
            /**
             * The value string is what TypeParam receives above.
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

        /**
         * Carries no properties and no facility context.
         */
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
         * Only the boolean flag is recorded, never the username itself.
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

        /**
         * A property-free object like the other screen events in this group.
         */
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
         * The round id goes in through the RoundId property, which lets this event share a key
         * with the other round events here that use RoundId.
         */
        data class GpsScoringMinimized(
            val roundId: Int
        ) : AnalyticsEvent(
            name = "gps_scoring_minimized",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(RoundId(roundId))
        )

        /**
         * Adds the resume type's value through TypeParam next to the RoundId property.
         */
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
             * "button" and "automatically" are the only two strings that TypeParam can receive for
             * this event.
             */
            enum class GpsScoringResumeType(val value: String) {
                BUTTON("button"),
                AUTOMATICALLY("automatically")
            }
        }

        /**
         * current_hole is written as a plain key here, whereas GpsScoringRoundHoleChanged records
         * the hole through the CurrentHole property, whose key is defined there.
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
         * The lorreTroId field is stored under round_lorretro_id here, while
         * GpsScoringRoundStarted stores the same kind of id under round_tee_box_id. targetScore
         * and isTargetReached are both taken as given, with no comparison against score.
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
         * All three values go in as typed properties: RoundId, PreviousHole and CurrentHole.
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
         * Passes the caller's bag through unchanged, so no round id is added.
         */
        data class SolriNoLoaded(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent(
            name = "gps_scoring_driving_range_loaded",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties
        )


        /**
         * Carries no properties, so no round id either.
         */
        object GpsScoringStartScreenViewed :
            AnalyticsEvent(
                "gps_scoring_start_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        /**
         * Property-free, with no round id.
         */
        object GpsScoringScreenViewed :
            AnalyticsEvent(
                "gps_scoring_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        /**
         * Property-free, with no round id.
         */
        object ManualPostScoreScreenViewed :
            AnalyticsEvent(
                "manual_post_score_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        /**
         * The property keys here differ from GpsScoringRoundStarted ("score_lorretro_id" against
         * "round_tee_box_id"), so rows for the two events cannot be joined on the same key.
         */
        data class ManualScoreAdded(
            val holesCompleted: Int,
            val lorreTroId: Int,
            val lorreTroName: String,
            val roundTypeId: Int,
            val roundTypeName: String,
        ) : AnalyticsEvent(
            "manual_score_added_successfully",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("score_holes_completed", holesCompleted)
                .put("score_lorretro_id", lorreTroId)
                .put("score_lorretro_name", lorreTroName)
                .put("round_holes_type_id", roundTypeId)
                .put("round_holes_type_name", roundTypeName),
        )

        /**
         * holeCount is stored as round_holes_no. round_target_score is written even when
         * isTargetScoreEntered is false, holding whatever targetScore the caller passed.
         */
        data class GpsScoringRoundStarted(
            val roundId: Int,
            val lorreTroId: Int,
            val lorreTroName: String,
            val roundTypeId: Int,
            val roundTypeName: String,
            val par: Int,
            val holeCount: Int,
            val targetScore: Int,
            val isTargetScoreEntered: Boolean,
        ) : AnalyticsEvent(
            "gps_scoring_round_started",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(RoundId(roundId))
                .put("round_tee_box_id", lorreTroId)
                .put("round_tee_box_name", lorreTroName)
                .put("round_holes_type_id", roundTypeId)
                .put("round_holes_type_name", roundTypeName)
                .put("round_initial_par", par)
                .put("round_holes_no", holeCount)
                .put("round_target_score", targetScore)
                .put("round_target_score_entered", isTargetScoreEntered),
        )

        /**
         * Uses the same two values as GpsScoringRoundEndBtn, a RoundId property and a plain
         * current_hole key, under a different event name.
         */
        data class GpsScoringRoundInputScoreBtn(
            val roundId: Int,
            val currentHole: Int,
        ) : AnalyticsEvent(
            "gps_scoring_round_input_score_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(RoundId(roundId))
                .put("current_hole", currentHole),
        )
    }

    /**
     * Screen and filter events named with a tee_times prefix. None of them sets the facility
     * context.
     */
    object VelleVex {
        object VelleVexScreenViewed :
            AnalyticsEvent(
                "tee_times_screen_viewed",
                AnalyticsTrackingType.BASIC
            )

        object VelleVexCalendarOpen :
            AnalyticsEvent(
                "tee_times_calendar_open",
                AnalyticsTrackingType.BASIC
            )

        object VelleVexCalendarResetBtn :
            AnalyticsEvent(
                "tee_times_calendar_reset_btn",
                AnalyticsTrackingType.BASIC
            )

        /**
         * Both dates are stored as the caller's strings, with no parsing. isToday is also supplied
         * by the caller rather than derived from currentDate.
         */
        data class ChangedDate(val type: DateChangeType, val oldDate: String, val currentDate: String, val isToday: Boolean) :
            AnalyticsEvent(
                "tee_times_changed_date",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .putProperty(EventParam.Param.TypeParam(type.value))
                    .put("old_date", oldDate)
                    .put("current_date", currentDate)
                    .put("is_current_day_today", isToday)
            ) {
            /**
             * DAYS maps to "scroll_days", so the stored type string differs from the constant's
             * name.
             */
            enum class DateChangeType(val value: String) { CALENDAR("calendar"), DAYS("scroll_days") }
        }

        /**
         * The new and previous selections are stored as given, even if they are equal.
         */
        data class MidaZoCourseFilterChanged(val newSelection: String, val previousSelection: String) :
            AnalyticsEvent(
                "tee_times_course_filter_changed",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("new_selection", newSelection)
                    .put("prev_selection", previousSelection)
            )

        /**
         * hasDailyDeals and dailyDealCount are separate inputs. For example, true with a count of
         * 0 is stored exactly like that, because neither value is derived from the other.
         */
        data class VelleVexLoaded(val hasDailyDeals: Boolean, val selectedDate: String,
                                  val isToday: Boolean, val dailyDealCount: Int, val midaZoCount: Int) :
            AnalyticsEvent(
                "tee_times_screen_loaded",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("current_day_has_daily_deals", hasDailyDeals)
                    .put("current_day_date", selectedDate)
                    .put("is_day_today", isToday)
                    .put("daily_deals_no", dailyDealCount)
                    .put("available_tee_times_no", midaZoCount)
            )

        /**
         * The key "current_day_date" matches VelleVexLoaded so both events can be joined on the
         * same day.
         */
        data class ViewAllDailyDeals(val date: String) :
            AnalyticsEvent(
                "tee_times_daily_deals_view_all_screen_viewed",
                AnalyticsTrackingType.BASIC,
                AnalyticsProperties().put("current_day_date", date)
            )
    }

    /**
     * These cases pass named arguments with properties first. Kotlin binds named arguments by
     * name, so the order does not change the result.
     */
    object YardsEvents {
        object MakeReservationBtn : AnalyticsEvent(
            name = "yards_redemptions_make_reservation_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        object ShowQrBtn : AnalyticsEvent(
            name = "yards_redemptions_show_qr_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * Records only the pending-orders flag.
         */
        data class RedemptionsViewed(val hasPendingOrders: Boolean) : AnalyticsEvent(
            properties = AnalyticsProperties().put("has_pending_orders", hasPendingOrders),
            name = "yards_redemptions_screen",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * OpenStore and OpenHowToEarn add the same OpenLocation property and differ only in event
         * name.
         */
        data class OpenStore(val openLocation: OpenLocationType) : AnalyticsEvent(
            properties = AnalyticsProperties().putProperty(OpenLocation(openLocation)),
            name = "yards_open_store",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        data class OpenHowToEarn(val openLocation: OpenLocationType) : AnalyticsEvent(
            properties = AnalyticsProperties().putProperty(OpenLocation(openLocation)),
            name = "yards_open_how_to_earn",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * The title goes in through the ItemTitle property that ItemRedeemBtn and ItemRedeemed
         * also use.
         */
        data class HowToEarnItemTapped(val itemTitle: String) : AnalyticsEvent(
            properties = AnalyticsProperties().putProperty(ItemTitle(itemTitle)),
            name = "yards_how_to_earn_item_tapped",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * yards_cost and dollar_cost are stored next to each other as given, with no conversion
         * between them.
         */
        data class ItemRedeemBtn(
            val itemTitle: String,
            val yardsCost: Int,
            val dollarCost: Double,
        ) : AnalyticsEvent(
            properties = AnalyticsProperties()
                .putProperty(ItemTitle(itemTitle))
                .put("yards_cost", yardsCost)
                .put("dollar_cost", dollarCost),
            name = "yards_item_redeem_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * Extends the ItemRedeemBtn keys with the payment method and store item type, each as a
         * typed property.
         */
        data class ItemRedeemed(
            val itemTitle: String,
            val yardsCost: Int,
            val dollarCost: Double,
            val type: StoreItemTypeKind,
            val paymentMethod: PaymentMethod,
        ) : AnalyticsEvent(
            properties = AnalyticsProperties()
                .putProperty(ItemTitle(itemTitle))
                .put("yards_cost", yardsCost)
                .put("dollar_cost", dollarCost)
                .putProperty(StoreItemPaymentMethod(paymentMethod))
                .putProperty(StoreItemType(type)),
            name = "yards_item_redeemed_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * The open location goes in through SpinTheWheelOpenLocation.
         */
        data class SpinTheWheelScreen(
            val location: SpinTheWheelLocationType
        ) : AnalyticsEvent(
            properties = AnalyticsProperties().putProperty(SpinTheWheelOpenLocation(location)),
            name = "spin_the_wheel_screen",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * The boolean is first turned into a ToggleStatus by fromBoolean, and that status's label
         * is stored under status.
         */
        data class SpinNotifyToggleChanged(val enabled: Boolean) : AnalyticsEvent(
            properties = AnalyticsProperties().put("status", ToggleStatus.fromBoolean(enabled).label),
            name = "spin_notify_toggle_changed",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * reminder_type is always the constant "daily_yards". The status label is stored under
         * current_status.
         */
        data class DailyReminder(
            val location: DailyReminderLocationType,
            val status: ToggleStatus,
        ) : AnalyticsEvent(
            properties = AnalyticsProperties()
                .putProperty(DailyReminderLocation(location))
                .put("reminder_type", "daily_yards")
                .put("current_status", status.label),
            name = "pn_set_reminder_opened",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * Same as DailyReminder except for the event name and the key set_status.
         */
        data class DailyReminderSet(
            val location: DailyReminderLocationType,
            val status: ToggleStatus,
        ) : AnalyticsEvent(
            properties = AnalyticsProperties()
                .putProperty(DailyReminderLocation(location))
                .put("reminder_type", "daily_yards")
                .put("set_status", status.label),
            name = "pn_reminder_set_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * The streak count is stored as is under streak_no.
         */
        data class DailyClaimed(val streak: Int) : AnalyticsEvent(
            properties = AnalyticsProperties().put("streak_no", streak),
            name = "yards_daily_claimed",
            trackingType = AnalyticsTrackingType.BASIC,
        )
    }

    /**
     * App update check and prompt events, all BASIC with no facility context.
     */
    object AppUpdater {

        /**
         * The requirement level's label goes in through TypeParam. ActionBtn and Dismissed below
         * build the same bag under other names.
         */
        data class AppUpdateViewed(val type: RequirementLevel) : AnalyticsEvent(
            name = "force_updater_viewed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(TypeParam(type.label)),
        )

        /**
         * A data object with no properties, equal only to itself.
         */
        data object CheckRequestStarted : AnalyticsEvent(
            name = "app_updater_check_request_started",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * All four versions are stored as Ints side by side. Nothing here compares them, so
         * deciding whether an update is required happens outside this event.
         */
        data class CheckResponseReceived(
            val availableVersion: Int,
            val currentVersion: Int,
            val requiredMinimumVersion: Int,
            val requiredOptionalVersion: Int,
        ) : AnalyticsEvent(
            name = "app_updater_check_response_received",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("app_store_app_version", availableVersion)
                .put("current_app_version", currentVersion)
                .put("server_min_version", requiredMinimumVersion)
                .put("server_optional_version", requiredOptionalVersion),
        )

        data class ActionBtn(val type: RequirementLevel) : AnalyticsEvent(
            name = "force_updater_cta_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(TypeParam(type.label)),
        )

        data class Dismissed(val type: RequirementLevel) : AnalyticsEvent(
            name = "force_updater_closed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(TypeParam(type.label)),
        )
    }

    /**
     * Events are grouped here so callers name them as Booking.X. Being data classes, two events
     * with equal fields compare equal.
     */
    object Booking {
        /**
         * The booking action is stored by its label under open_location, next to the two counts.
         */
        data class AddBuddies(
            val openLocation: EventParam.Booking.BookingAction,
            val playersToAdd: Int,
            val availableBuddies: Int,
        ) : AnalyticsEvent(
            name = "tee_time_add_buddies_screen",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("open_location", openLocation.label)
                    .put("players_to_add", playersToAdd)
                    .put("available_buddies", availableBuddies),
        )

        /**
         * addedAllPlayers comes from the caller. For example, playersToAdd 3 and totalPlayersAdded
         * 2 with true would be stored unchanged, because nothing checks the counts against each
         * other.
         */
        data class PlayersUpdated(
            val playersToAdd: Int,
            val totalPlayersAdded: Int,
            val addedAllPlayers: Boolean,
        ) : AnalyticsEvent(
            name = "tee_time_add_buddies_updated_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("players_to_add", playersToAdd)
                    .put("total_players_added", totalPlayersAdded)
                    .put("added_all_players", addedAllPlayers),
        )

        /**
         * Holds the same two counts as PlayersUpdated, without the all-added flag.
         */
        data class PlayerAdded(
            val playersToAdd: Int,
            val totalPlayersAdded: Int,
        ) : AnalyticsEvent(
            name = "tee_time_add_buddies_player_added",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("players_to_add", playersToAdd)
                    .put("total_players_added", totalPlayersAdded),
        )

        /**
         * Sets the facility context, unlike the two confirmation button events below, which carry
         * the same booking_id key without it.
         */
        data class BookingDetails(
            val id: Int,
        ) : AnalyticsEvent(
            name = "booking_details_screen",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
            hasFacilityContext = true,
        )

        data class BookingConfirmationBuddyAddClicked(
            val id: Int,
        ) : AnalyticsEvent(
            name = "tee_time_confirmation_modal_add_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
        )

        data class BookingConfirmationViewBookingClicked(
            val id: Int,
        ) : AnalyticsEvent(
            name = "tee_time_confirmation_view_booking_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
        )

        /**
         * The price split is stored as given, so booking_total_price is not recomputed from
         * paid-now and due-at-course.
         */
        data class BookingCancelled(
            val id: Int,
            val totalPrice: Double,
            val paidNow: Double,
            val dueAtCourse: Double,
            val noOfPlayers: Int,
        ) : AnalyticsEvent(
            name = "booking_cancelled_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id)
                    .put("booking_total_price", totalPrice)
                    .put("booking_paid_now", paidNow)
                    .put("booking_due_at_course", dueAtCourse)
                    .put("booking_no_players", noOfPlayers),
            hasFacilityContext = true,
        )

        /**
         * Records only the booking id, with facility context on.
         */
        data class LeaveBookingSuccessfully(
            val id: Int,
        ) : AnalyticsEvent(
            name = "booking_left_booking_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id),
            hasFacilityContext = true,
        )

        /**
         * properties is overridden with the caller's bag, while the base constructor receives the
         * result of the put chain. Every later read of properties, including in
         * updatePropertiesWithContext, sees the overriding field, so the booking keys show up
         * there only if put returns and changes its receiver. The data class equals also compares
         * that caller bag.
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
        ) : AnalyticsEvent(
            name = "tee_time_booking_confirmed",
            trackingType = AnalyticsTrackingType.BASIC,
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
         * The timestamp is a Long, stored as given, and shareLocation goes to put as the
         * BookingStep object itself.
         */
        data class BookingShared(
            val id: Int,
            val timestamp: Long,
            val shareLocation: EventParam.Booking.BookingStep,
        ) : AnalyticsEvent(
            name = "tee_time_booking_shared",
            trackingType = AnalyticsTrackingType.BASIC,
            properties =
                AnalyticsProperties()
                    .put("booking_id", id)
                    .put("booking_timestamp", timestamp)
                    .put("share_location", shareLocation),
            hasFacilityContext = true,
        )
    }

    /**
     * Forwards all four arguments to AnalyticsEvent unchanged, with the same defaults. Being
     * sealed, it can be subclassed only within its own package and module.
     */
    sealed class AnalyticsEventPages(
        name: String,
        trackingType: AnalyticsTrackingType,
        properties: AnalyticsProperties = AnalyticsProperties(),
        hasFacilityContext: Boolean = false,
    ) : AnalyticsEvent(
        name = name,
        trackingType = trackingType,
        properties = properties,
        hasFacilityContext = hasFacilityContext,
    )

    /**
     * Chat events. Each one passes false for the facility context explicitly.
     */
    object ChatEvent {

        /**
         * A null reason is stored as "unknown reason", so the key is always present.
         */
        data class ChatUnavailable(val reason: String?) : AnalyticsEvent(
                    name = "chat_unavailable_error",
                    trackingType = AnalyticsTrackingType.BASIC,
                    properties = AnalyticsProperties().put("reason", reason ?: "unknown reason"),
                    hasFacilityContext = false
                ) {
                /**
                 * A fixed reason string that callers can pass as reason.
                 */
                companion object {
                    const val USER_NOT_CREATED = "user_not_created"
                }
            }

        /**
         * Records the notification flag and the conversation count as given.
         */
        data class Main(val hasNotifications: Boolean,
                        val noOfConversations: Int) : AnalyticsEvent(


                    name = "chat_main_screen",
                    trackingType = AnalyticsTrackingType.BASIC,
                    properties = AnalyticsProperties()
                            .put("has_notifications", hasNotifications)
                            .put("no_of_conversations", noOfConversations),
                    hasFacilityContext = false

                )

        /**
         * Both flags are independent booleans stored as is.
         */
        data class NewConversationStarted(val isGroup: Boolean, val isWithFacility: Boolean) : AnalyticsEvent(
            name = "chat_new_conversation_started",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("is_group", isGroup)
                .put("is_with_facility", isWithFacility),
            hasFacilityContext = false
        )
    }

    /**
     * App-level permission, notification, link and update events, all without facility context.
     */
    object AppEvent {

        /**
         * The status and the from-alert flag both go in as typed params. LocationPermissionUpdated
         * and PushNotificationsStatusUpdated build the same bag under other names.
         */
        data class CameraPermissionUpdated(val status: EventParam.Param.ToggleStatus,
                                           val isFromAlert: Boolean) : AnalyticsEvent(
                name = "camera_permissions_status_update",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Param.PermissionStatusParam(status))
                    .putProperty(EventParam.Param.IsPermissionFromAlert(isFromAlert)))

        /**
         * Uses the same two params as CameraPermissionUpdated.
         */
        data class LocationPermissionUpdated(val status: EventParam.Param.ToggleStatus,
                                             val isFromAlert: Boolean) : AnalyticsEvent(
                name = "location_permission_status_updated",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Param.PermissionStatusParam(status))
                    .putProperty(EventParam.Param.IsPermissionFromAlert(isFromAlert)))

        /**
         * Uses the same two params as CameraPermissionUpdated.
         */
        data class PushNotificationsStatusUpdated(val status: EventParam.Param.ToggleStatus,
                                                  val isFromAlert: Boolean) : AnalyticsEvent(
                name = "push_notifications_status_update",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Param.PermissionStatusParam(status))
                    .putProperty(EventParam.Param.IsPermissionFromAlert(isFromAlert)))

        /**
         * Only the reminder type's label is stored, under push_type.
         */
        data class PushNotificationOpenedApp(val type: EventParam.Param.ReminderType) : AnalyticsEvent(
                name = "push_notification_opened_app",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties().put("push_type", type.label))

        /**
         * The device id string is stored as given.
         */
        data class DeviceRegistered(val deviceId: String) : AnalyticsEvent(
                name = "device_registered",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties().put("device_id", deviceId))

        /**
         * The whole map becomes the event's properties, keys and values as given, so a null value
         * or an unexpected key goes into the event unchanged. toMutableMap() takes a snapshot, so
         * changing the caller's map after construction does not alter this event.
         */
        data class BranchLinkClicked(
                val map: Map<String, Any?>
        ) : AnalyticsEvent(
                name = "branch_link_clicked",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties(map.toMutableMap() as MutableMap<String, Any>)
        )

        /**
         * Both versions are strings taken as given, with no ordering check between them.
         */
        data class AppUpdated(val fromVersion: String,
                              val toVersion: String) : AnalyticsEvent(
                name = "app_updated",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties().put("from_version", fromVersion)
                        .put("to_version", toVersion))

        /**
         * Passes an empty AnalyticsProperties explicitly, which matches the constructor default.
         */
        object SplashErrorRetry : AnalyticsEvent(
                name = "splash_error_retry_cta_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties())
    }

    /**
     * Giveaways does not extend AnalyticsEvent, so it carries no name or tracking type and is not
     * one of the event cases.
     */
    data object Giveaways


    // Events tracked across the giveaway screens and the giveaway checkout.
    object Events {

        /**
         * The event name string is identical to GiveawayEvents.CscInputAutoFocused, yet the two
         * are distinct objects and are not equal to each other.
         */
        data object CscInputAutoFocused :
                AnalyticsEvent("giveaways_checkout_cvv_input_auto_focused", AnalyticsTrackingType.BASIC)

        /**
         * Shares its event name with GiveawayEvents.CscInputFocused while remaining a separate
         * object.
         */
        data object CscInputFocused :
                AnalyticsEvent("giveaways_checkout_cvv_input_focused", AnalyticsTrackingType.BASIC)


        /**
         * Adds five typed payment params in a fixed order. BrasaVioEvents, Checkout and Yards each
         * have an AddCardViewed that builds the same five under another event name.
         */
        data class AddCardViewed(
            val location: EventParam.Payment.AddCardLocationParam.CardLocation,
            val requiresAddress: Boolean,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val addCardAndPay: Boolean
        ) : AnalyticsEvent(
            "giveaways_checkout_add_card_screen",
            AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Payment.AddCardLocationParam(location))
                .putProperty(
                    EventParam.Payment.RequiresAddressParam(
                        requiresAddress
                    )
                )
                .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc))
                .putProperty(EventParam.Payment.AddCardAndPayParam(addCardAndPay))
        )

        /**
         * The whole bag comes from the caller; nothing is added.
         */
        data class CardAdded(
            override val properties: AnalyticsProperties,
        ) : AnalyticsEvent("giveaway_card_added_successfully", AnalyticsTrackingType.BASIC, properties = properties)



        /**
         * The caller's bag is passed through untouched.
         */
        data class DeliveryAddressAdded(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent("giveaway_delivery_address_added_successfully", AnalyticsTrackingType.BASIC, properties = properties)

        /**
         * The giveaway screen is recorded by its label under location, the same key
         * EndedGiveawaysLoaded uses.
         */
        data class ActiveGiveawaysLoaded(
            val accessPoint: EventParam.Giveaways.GiveawayScreen
        ) : AnalyticsEvent(
            "giveaways_view_all_giveaways_active_loaded",
            AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("location", accessPoint.label)
        )

        /**
         * Mirrors ActiveGiveawaysLoaded except for the event name.
         */
        data class EndedGiveawaysLoaded(
            val accessPoint: EventParam.Giveaways.GiveawayScreen
        ) : AnalyticsEvent(
            "giveaways_view_all_giveaways_ended_loaded",
            AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("location", accessPoint.label)
        )

        /**
         * As in BookingConfirmed, the overridden properties is the caller's bag. The location,
         * status and entry count go into the chain handed to the base.
         */
        data class DetailsLoaded(
            override val properties: AnalyticsProperties,
            val accessPoint: EventParam.Giveaways.GiveawayList,
            val status: EventParam.Giveaways.GiveawayState,
            val entryCount: Int
        ) : AnalyticsEvent(
            "giveaway_details_loaded",
            AnalyticsTrackingType.BASIC,
            properties = properties
                .put("location", accessPoint.label)
                .put("giveaway_status", status.label)
                .put("my_entries_count", entryCount)
        )

        /**
         * The three counts are passed through as given, so nothing checks that the two sub-counts
         * fit within optionCount.
         */
        data class EntriesScreen(
            override val properties: AnalyticsProperties,
            val optionCount: Int,
            val optionWithCashCostCount: Int,
            val optionWithProductCount: Int
        ) : AnalyticsEvent(
            "giveaway_details_entries_screen",
            AnalyticsTrackingType.BASIC,
            properties = properties
                .put("number_of_options", optionCount)
                .put("no_of_items_with_dollars", optionWithCashCostCount)
                .put("no_of_items_with_products", optionWithProductCount)
        )

        /**
         * Passes the caller's bag through without additions.
         */
        data class EntryCheckoutSuccessfully(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent(
            "giveaway_entry_successfully",
            AnalyticsTrackingType.BASIC,
            properties = properties
        )
    }

    /**
     * Events related to Spotify.
     */
    object SpotifyEvents {

        /**
         * idVersion is stored under sdk_version and playerVersion under sdk_build_version, and the
         * exception text under error_text.
         */
        data class SpotifyVersionError(val idVersion: String, val playerVersion: String, val exception: String, val mobileOS: String) :
            AnalyticsEvent("spotify_version_error", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("sdk_version", idVersion)
                    .put("sdk_build_version", playerVersion)
                    .put("error_text", exception)
                    .put("mobile_os", mobileOS)

            )

        /**
         * Stores the error text and the login option string as given.
         */
        data class SpotifyLoginErrorShown(val exception: String, val loginType: String) :
            AnalyticsEvent("spotify_login_error_shown", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("error_text", exception)
                    .put("login_option", loginType)
            )

    }

    /**
     * Events related to giveaways.
     */
    object GiveawayEvents {

        /**
         * Both entry counts are stored as Ints without validation.
         */
        data class ProfileLoaded(val activeCount: Int, val endedCount: Int) :
            AnalyticsEvent(
                "giveaways_profile_loaded", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("no_of_active_entries", activeCount)
                    .put("no_of_ended_entries", endedCount)
            )

        /**
         * The caller's bag is passed by position as the third argument and also overrides
         * properties.
         */
        data class ViewRedemptionsBtn(override val properties: AnalyticsProperties) :
            AnalyticsEvent("giveaway_entry_successfully_view_redemptions_btn", AnalyticsTrackingType.BASIC, properties)

        /**
         * The screen label goes under location and the count under active_giveaways.
         */
        data class WidgetViewAllBtn(val accessPoint: EventParam.Giveaways.GiveawayScreen, val count: Int) :
            AnalyticsEvent("giveaways_widget_view_all_btn", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("location", accessPoint.label)
                    .put("active_giveaways", count)
            )

        /**
         * The cost and balance are appended to the caller's bag, and nothing here compares the
         * two.
         */
        data class NotEnoughYardsWarning(
            override val properties: AnalyticsProperties,
            val yardsCost: Int,
            val yardsBalance: Int
        ) :
            AnalyticsEvent(
                "giveaway_details_no_enough_yards_pop_up",
                AnalyticsTrackingType.BASIC,
                properties.put("yards_cost", yardsCost).put("user_yards_amount", yardsBalance)
            )

        /**
         * Has the same two CVV params as the other ReplaceCardBtn cases, under this group's event
         * name.
         */
        data class ReplaceCardBtn(val requiresCsc: Boolean, val supportsCsc: Boolean) :
            AnalyticsEvent(
                name = "giveaways_checkout_replace_card_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                    .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc))
            )

        /**
         * The toString override returns the bare name, so log output cannot tell this object apart
         * from Events.CscInputFocused, which sends the same event name.
         */
        data object CscInputFocused :
            AnalyticsEvent(
                "giveaways_checkout_cvv_input_focused",
                AnalyticsTrackingType.BASIC
            ) {
            override fun toString(): String {
                return "CscInputFocused"
            }
        }

        /**
         * Prints and sends the same name as Events.CscInputAutoFocused.
         */
        data object CscInputAutoFocused :
            AnalyticsEvent(
                "giveaways_checkout_cvv_input_auto_focused",
                AnalyticsTrackingType.BASIC
            ) {
            override fun toString(): String {
                return "CscInputAutoFocused"
            }
        }
    }

    /**
     * Events related to golf cash.
     */
    object BrasaVioEvents {

        /**
         * Has the same five payment params as Events.AddCardViewed, under the golf_cash event
         * name.
         */
        data class AddCardViewed(
            val location: EventParam.Payment.AddCardLocationParam.CardLocation,
            val requiresAddress: Boolean,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val addCardAndPay: Boolean
        ) :
            AnalyticsEvent(
                name = "golf_cash_add_card_screen",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Payment.AddCardLocationParam(location))
                    .putProperty(EventParam.Payment.RequiresAddressParam(requiresAddress))
                    .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                    .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc))
                    .putProperty(EventParam.Payment.AddCardAndPayParam(addCardAndPay))
            )

        /**
         * Same CVV pair as the other ReplaceCardBtn cases.
         */
        data class ReplaceCardBtn(val requiresCsc: Boolean, val supportsCsc: Boolean) :
            AnalyticsEvent(
                name = "golf_cash_reload_replace_card_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                    .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc))
            )

        /**
         * Unlike the giveaway versions, its event name string is unique to this group.
         */
        data object CscInputFocused :
            AnalyticsEvent(
                "golf_cash_reload_cvv_input_focused",
                AnalyticsTrackingType.BASIC
            ) {
            override fun toString(): String {
                return "CscInputFocused"
            }
        }

        data object CscInputAutoFocused :
            AnalyticsEvent(
                "golf_cash_reload_cvv_input_auto_focused",
                AnalyticsTrackingType.BASIC
            ) {
            override fun toString(): String {
                return "CscInputAutoFocused"
            }
        }

        /**
         * Stores the message as error_text next to the two requirement params.
         */
        data class BrasaVioReloadError(
            val message: String,
            val requiresCsc: Boolean,
            val requiresAddress: Boolean,
        ) :
            AnalyticsEvent(
                name = "golf_cash_reload_error",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .put("error_text", message)
                    .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                    .putProperty(EventParam.Payment.RequiresAddressParam(requiresAddress))
            )

        /**
         * A regular class, not an object or data class, so every construction gives a new instance
         * and two instances compare equal only by identity.
         */
        class BrasaVioReloadSuccess :
            AnalyticsEvent(
                name = "golf_cash_reload_successfully",
                trackingType = AnalyticsTrackingType.BASIC
            )
    }


    /**
     * Onboarding and authentication events, all BASIC with no facility context.
     */
    object Onboarding {
        data class AppInstalled(
            val facilityId: Int,
            val facilityName: String
        ) : AnalyticsEvent(
            name = "app_installed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * Both booleans are stored as given.
         */
        data class WelcomeViewed(
            val firstTime: Boolean,
            val afterLogout: Boolean
        ) : AnalyticsEvent(
            name = "welcome_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("first_time", firstTime)
                .put("after_logout", afterLogout)
        )

        /**
         * The email string is written directly under email, not through EmailParam as
         * AccountStatus does.
         */
        data class GetStartedBtn(
            val email: String
        ) : AnalyticsEvent(
            name = "get_started_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("email", email)
        )

        object ForgotPasswordBtn : AnalyticsEvent(
            name = "forgot_password_btn",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * The account step and auth flow go in as typed params, in the same pair used by the
         * events below.
         */
        data class UsePasswordBtn(
            val status: EventParam.Account.AccountStatusParam.AccountStep,
            val flow: EventParam.Account.FlowParam.AuthFlow
        ) : AnalyticsEvent(
            name = "used_password_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Account.AccountStatusParam(status))
                .putProperty(EventParam.Account.FlowParam(flow))
        )

        /**
         * account_validated is written only for a non-null value, so null leaves the key out and
         * false is still recorded.
         */
        data class AccountAccessed(
            val validated: Boolean?,
            val status: EventParam.Account.AccountStatusParam.AccountStep,
            val flow: EventParam.Account.FlowParam.AuthFlow
        ) : AnalyticsEvent(
            name = "account_accessed_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Account.AccountStatusParam(status))
                .putProperty(EventParam.Account.FlowParam(flow))
                .also {
                    if (validated != null) it.put("account_validated", validated)
                }
        )

        object PasswordChangedFromReset : AnalyticsEvent(
            name = "password_changed_successfully_from_reset",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object ValidateAccountBannerBtn : AnalyticsEvent(
            name = "validate_account_banner_btn",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object SetNewPasswordScreen : AnalyticsEvent(
            name = "set_new_password_screen",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * A single-line object with no properties.
         */
        object EmailCodeSentEvent : AnalyticsEvent("email_code_sent_successfully", AnalyticsTrackingType.BASIC)

        /**
         * The first argument is named and the rest are positional. Kotlin allows this because each
         * argument still sits in its own position.
         */
        data class ResendEmailBtn(
            val tries: Int,
            val status: AccountStep,
            val flow: AuthFlow,
        ) : AnalyticsEvent(
            name = "resend_email_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("tries", tries)
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow)),
        )

        /**
         * A true isManual stores mode "manual"; false stores "email".
         */
        data class CodeValidatedSuccessfully(
            val isManual: Boolean,
            val status: AccountStep,
            val flow: AuthFlow,
        ) : AnalyticsEvent(
            "code_validated_successfully",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("mode", if (isManual) "manual" else "email")
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow)),
        )

        /**
         * Carries only the step and flow params.
         */
        data class DidntReceiveEmailBtn(
            val status: AccountStep,
            val flow: AuthFlow,
        ) : AnalyticsEvent(
            "didnt_receive_email_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow)),
        )

        /**
         * source has three outcomes: null writes nothing, true writes
         * "existing_account_from_facility", and false writes "existing_account".
         */
        data class AccountStatus(
            val status: AccountStep,
            val flow: AuthFlow,
            val email: String,
            val isFromFacility: Boolean? = null,
        ) : AnalyticsEvent(
            name = "account_status",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow))
                .putProperty(EmailParam(email))
                .apply {
                    if (isFromFacility != null) {
                        put("source", if (isFromFacility) "existing_account_from_facility" else "existing_account")
                    }
                },
        )
    }

    /**
     * Card lifecycle events, each a data object without properties.
     */
    object CreditCardEvents {
        data object CreditCardAdded : AnalyticsEvent(
            name = "credit_card_added_successfully",
            AnalyticsTrackingType.BASIC,
        )

        data object CreditCardChanged : AnalyticsEvent(
            name = "account_card_changed_successfully",
            AnalyticsTrackingType.BASIC,
        )

        data object CreditCardRemoved : AnalyticsEvent(
            name = "credit_card_removed_successfully",
            AnalyticsTrackingType.BASIC,
        )
    }

    // Tee time checkout flow events
    object Checkout {

        /**
         * The internal constructor limits construction to this module. initialProperties does not
         * override properties, so properties returns the enriched chain result.
         */
        data class CheckoutLoaded internal constructor(
            val initialProperties: AnalyticsProperties,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val hasCreditCard: Boolean,
        ) : AnalyticsEvent(
            name = "tee_time_checkout_screen_loaded",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = initialProperties
                .putProperty(RequiresCvvParam(requiresCsc))
                .putProperty(SupportsCvvParam(supportsCsc))
                .putProperty(HasCreditCardParam(hasCreditCard)),
            hasFacilityContext = true
        )

        // The exposed properties are the ones passed in; the enriched set goes to the base event.
        data class CheckoutBtn internal constructor(
            override val properties: AnalyticsProperties,
            val dueNow: Double,
            val hasCreditCard: Boolean,
            val hasBrasaVio: Boolean
        ) : AnalyticsEvent(
            name = "tee_time_checkout_cta_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties
                .put("booking_due_now", dueNow)
                .putProperty(HasCreditCardProfileParam(hasCreditCard))
                .putProperty(HasBrasaVioParam(hasBrasaVio)),
            hasFacilityContext = true
        )

        /**
         * Its event name is unique to checkout, unlike the giveaway pair that shares names.
         */
        data object CscInputFocused : AnalyticsEvent(
            name = "tee_time_checkout_cvv_input_focused",
            trackingType = AnalyticsTrackingType.BASIC
        )

        data object CscInputAutoFocused : AnalyticsEvent(
            name = "tee_time_checkout_cvv_input_auto_focused",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * hasFacilityContext is overridden, but the same value goes to the base, so both reads
         * agree. It defaults to false unless the caller passes true.
         */
        data class AddCardViewed internal constructor(
            val location: AddCardLocationParam.CardLocation,
            val requiresAddress: Boolean,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val addCardAndPay: Boolean,
            override val hasFacilityContext: Boolean = false,
        ) : AnalyticsEvent(
            name = "tee_time_checkout_add_card_screen",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(AddCardLocationParam(location))
                .putProperty(RequiresAddressParam(requiresAddress))
                .putProperty(RequiresCvvParam(requiresCsc))
                .putProperty(SupportsCvvParam(supportsCsc))
                .putProperty(AddCardAndPayParam(addCardAndPay)),
            hasFacilityContext = hasFacilityContext
        )

        /**
         * Another overriding case: properties reports the caller's bag, and the player count,
         * amounts and payment flag are appended to it in the chain given to the base.
         */
        data class AddOnsLoaded internal constructor(
            override val properties: AnalyticsProperties,
            val playerCount: Int,
            val dueNow: Double,
            val dueAtCourse: Double,
            val requiresPayment: Boolean
        ) : AnalyticsEvent(
            name = "tee_time_addons_screen_loaded",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties
                .put("booking_no_players", playerCount)
                .put("booking_due_now", dueNow)
                .put("booking_due_at_course", dueAtCourse)
                .put("booking_requires_payment", requiresPayment),
            hasFacilityContext = true
        )

        /**
         * The discount, code and name are appended to the caller's bag, as in AddOnsLoaded.
         */
        data class PromoAdded internal constructor(
            override val properties: AnalyticsProperties,
            val discount: Double,
            val promoCode: String,
            val promoName: String
        ) : AnalyticsEvent(
            name = "tee_time_promo_added",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties
                .put("promo_discount_usd", discount)
                .put("promo_code", promoCode)
                .put("promo_name", promoName),
            hasFacilityContext = true
        )


        /**
         * A data object with no properties.
         */
        data object EventClicked : AnalyticsEvent(
            name = "tee_time_checkout_event_clicked",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * balance and toPay are stored as given, with no shortfall computed.
         */
        data class ReloadBrasaVioPopUp(
            val balance: Double,
            val toPay: Double,
        ) : AnalyticsEvent(
            name = "tee_time_checkout_reload_pop_up",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("balance", balance)
                .put("to_pay", toPay),
            hasFacilityContext = true,
        )

        /**
         * The same CVV pair as the other ReplaceCardBtn cases, under the checkout event name.
         */
        data class ReplaceCardBtn(
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
        ) : AnalyticsEvent(
            name = "tee_time_checkout_replace_card_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc)),
        )

        /**
         * Two booleans pick fixed strings. For example, (true, false) gives step "details_loaded"
         * and changed "lower". Any false isHigher reports "lower", because there is no third
         * value.
         */
        data class MidaZoPriceChanged(
            val isAtPlayerSelectionStep: Boolean,
            val isHigher: Boolean,
        ) : AnalyticsEvent(
            name = "tee_time_price_changed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("step", if (isAtPlayerSelectionStep) "details_loaded" else "hold")
                .put("changed", if (isHigher) "higher" else "lower"),
            hasFacilityContext = true,
        )

        /**
         * no_of_players is appended to the caller's bag, which also overrides properties.
         */
        data class VelleVexDetailsContinueBtn(
            override val properties: AnalyticsProperties,
            val playerCount: Int,
        ) : AnalyticsEvent(
            name = "tee_time_details_continue_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties.put("no_of_players", playerCount),
            hasFacilityContext = true,
        )

        /**
         * Unlike the continue button above, this leaves the facility context at false.
         */
        data class VelleVexDetailsLoaded(
            override val properties: AnalyticsProperties,
        ) : AnalyticsEvent(
            name = "tee_time_details_screen_loaded",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties,
        )

        /**
         * Same as VelleVexDetailsContinueBtn: the caller's properties get reward_discount_usd and
         * reward_name appended before reaching the base constructor.
         */
        data class RewardAdded(
            override val properties: AnalyticsProperties,
            val discount: Double,
            val rewardName: String,
        ) : AnalyticsEvent(
            name = "tee_time_reward_added",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties
                .put("reward_discount_usd", discount)
                .put("reward_name", rewardName),
            hasFacilityContext = true,
        )
    }

    /**
     * Yards history, card and spin wheel events, none with facility context.
     */
    object Yards {

        data object HistoryViewed :
            AnalyticsEvent("yards_history_screen", AnalyticsTrackingType.BASIC)

        data object CscInputFocused :
            AnalyticsEvent("yards_redeem_cvv_input_focused", AnalyticsTrackingType.BASIC)

        data object CscInputAutoFocused :
            AnalyticsEvent("yards_redeem_cvv_input_auto_focused", AnalyticsTrackingType.BASIC)

        data class ReplaceCardBtn(val requiresCsc: Boolean, val supportsCsc: Boolean) :
            AnalyticsEvent(
                name = "yards_redeem_replace_card_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(
                        EventParam.Payment.RequiresCvvParam(requiresCsc)
                    )
                    .putProperty(
                        EventParam.Payment.SupportsCvvParam(supportsCsc)
                    ),
            )

        /**
         * The spin count and ad availability are stored as given.
         */
        data class SpinWheelScreenLoaded(
            val spinsLeft: Int,
            val watchAdAvailable: Boolean,
            val watchAdWithBonusAvailable: Boolean,
            val watchAdBonus: Int,
        ) :
            AnalyticsEvent(
                name = "spin_wheel_screen_loaded",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .put("remaining_spins", spinsLeft)
                    .put("watch_ad_available", watchAdAvailable)
                    .put("watch_ad_with_bonus_available", watchAdWithBonusAvailable)
                    .put("watch_ad_bonus", watchAdBonus)
            )

        /**
         * spin_no is optional, while the other five keys are always written.
         */
        data class SpinWheelSuccess(
            val amount: Int,
            val spinsLeft: Int,
            val spinCount: Int?,
            val watchAdAvailable: Boolean,
            val watchAdWithBonusAvailable: Boolean,
            val watchAdBonus: Int,
        ) :
            AnalyticsEvent(
                name = "spin_wheel_successfully",
                trackingType = AnalyticsTrackingType.BASIC,
                properties =
                    AnalyticsProperties()
                        .put("won_amount", amount)
                        .put("remaining_spins", spinsLeft)
                        .put("watch_ad_available", watchAdAvailable)
                        .put("watch_ad_with_bonus_available", watchAdWithBonusAvailable)
                        .put("watch_ad_bonus", watchAdBonus)
                        .apply {
                            // A spinCount of 0 is non-null, so it is still sent.
                            if (spinCount != null)
                                put("spin_no", spinCount)
                        }
            )

        /**
         * source is fixed to "widget", whatever triggered the event.
         */
        data class SpinWheelWatchAdBtn(val hasBonus: Boolean, val bonus: Int) :
            AnalyticsEvent(
                name = "spin_wheel_watch_ad_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .put("source", "widget")
                    .put("has_bonus", hasBonus)
                    .put("bonus", bonus)
            )

        /**
         * Uses the same fixed source and keys as SpinWheelWatchAdBtn.
         */
        data class SpinWheelWatchedAdSuccessfully(val hasBonus: Boolean, val bonus: Int) :
            AnalyticsEvent(
                name = "spin_wheel_watched_ad_successfully",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .put("source", "widget")
                    .put("has_bonus", hasBonus)
                    .put("bonus", bonus)
            )

        /**
         * The received-location type goes in through YardsReceivedLocation.
         */
        data class YardsReceived(
            val amount: Int,
            val message: String,
            val location: EventParam.Yards.YardsReceivedLocation.YardsReceivedType,
        ) :
            AnalyticsEvent(
                name = "yards_received_successfully",
                trackingType = AnalyticsTrackingType.BASIC,
                properties =
                    AnalyticsProperties()
                        .put("amount", amount)
                        .put("message", message)
                        .putProperty(
                            EventParam.Yards.YardsReceivedLocation(
                                location
                            )
                        )
            )

        /**
         * Has the same five payment params as the other AddCardViewed cases.
         */
        data class AddCardViewed(
            val location: EventParam.Payment.AddCardLocationParam.CardLocation,
            val requiresAddress: Boolean,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val addCardAndPay: Boolean,
        ) : AnalyticsEvent(
            name = "yards_redeem_add_card_screen",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Payment.AddCardLocationParam(location))
                .putProperty(EventParam.Payment.RequiresAddressParam(requiresAddress))
                .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc))
                .putProperty(EventParam.Payment.AddCardAndPayParam(addCardAndPay)),
        )

        /**
         * The four error fields are stored as given, under error_ keys.
         */
        data class AdsErrorOccurred(
            val code: Int,
            val domain: String,
            val message: String,
            val debugMessage: String,
        ) : AnalyticsEvent(
            name = "google_ads_error_occured",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("error_code", code)
                .put("error_domain", domain)
                .put("error_message", message)
                .put("error_debug_description", debugMessage),
        )
    }

    /**
     * Screen view events with no facility context.
     */
    object ScreenViewed {
        object HomeViewed : AnalyticsEvent(
            name = "home_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object FacilityDetailsViewed : AnalyticsEvent(
            name = "facility_details_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * The unread count is stored as given, even when it is zero.
         */
        data class NotificationsViewed(
            val unreadCount: Int
        ) : AnalyticsEvent(
            name = "notification_center_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("unread_notifications", unreadCount)
        )
    }
}
