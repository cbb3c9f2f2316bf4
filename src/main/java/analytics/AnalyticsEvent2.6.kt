package analytics

import analytics.model.AnalyticsTrackingType

sealed class AnalyticsEvent2(
    override val name: String,
    override val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false
) : AnalyticsEvent {

    /**
     * Adds the facility properties to the event's properties when the event has a facility context
     */
    override fun updatePropertiesWithContext(facilityProperties: Map<String, Any>): AnalyticsProperties {
        // Without a facility context the event's properties are returned as they are, or an empty
        // set when they are null.
        if (!hasFacilityContext) return properties ?: AnalyticsProperties()

        // Builds a fresh AnalyticsProperties so the event's own properties object is not the one
        // extended; keys in facilityProperties are put after the event's own, so they are applied
        // last.
        return AnalyticsProperties().putAll(properties).put(facilityProperties)
    }

    /**
     * Events related to Spotify.
     */
    object SpotifyEvents {

        /**
         * The SDK version, build version, error text and OS are sent as plain strings, with no
         * checks on what they contain.
         */
        data class SpotifyVersionError(val idVersion: String, val playerVersion: String, val exception: String, val mobileOS: String) :
            AnalyticsEvent2("spotify_version_error", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("sdk_version", idVersion)
                    .put("sdk_build_version", playerVersion)
                    .put("error_text", exception)
                    .put("mobile_os", mobileOS)

            )

        data class SpotifyLoginErrorShown(val exception: String, val loginType: String) :
            AnalyticsEvent2("spotify_login_error_shown", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("error_text", exception)
                    .put("login_option", loginType)
            )

    }

    /**
     * Events related to giveaways.
     */
    object GiveawayEvents {

        data class ProfileLoaded(val activeCount: Int, val endedCount: Int) :
            AnalyticsEvent2(
                "giveaways_profile_loaded", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("no_of_active_entries", activeCount)
                    .put("no_of_ended_entries", endedCount)
            )

        /**
         * Uses the caller's properties unchanged, so the caller decides which keys this event
         * carries.
         */
        data class ViewRedemptionsBtn(override val properties: AnalyticsProperties) :
            AnalyticsEvent2("giveaway_entry_successfully_view_redemptions_btn", AnalyticsTrackingType.BASIC, properties)

        /**
         * Sends the screen's value rather than the enum itself, so the location is recorded as its
         * string form.
         */
        data class WidgetViewAllBtn(val accessPoint: EventParam.Giveaways.GiveawayScreen, val count: Int) :
            AnalyticsEvent2("giveaways_widget_view_all_btn", AnalyticsTrackingType.BASIC,
                AnalyticsProperties()
                    .put("location", accessPoint.value)
                    .put("active_giveaways", count)
            )

        /**
         * The passed properties get the cost and balance added, so the object the caller passes is
         * also the one the event holds, with the extra keys included.
         */
        data class NotEnoughYardsWarning(
            override val properties: AnalyticsProperties,
            val yardsCost: Int,
            val yardsBalance: Int
        ) :
            AnalyticsEvent2(
                "giveaway_details_no_enough_yards_pop_up",
                AnalyticsTrackingType.BASIC,
                properties.put("yards_cost", yardsCost).put("user_yards_amount", yardsBalance)
            )

        /**
         * CVV requirement and support are logged as two separate flags, so a card that supports
         * CVV without requiring it can be told apart.
         */
        data class ReplaceCardBtn(val requiresCsc: Boolean, val supportsCsc: Boolean) :
            AnalyticsEvent2(
                name = "giveaways_checkout_replace_card_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                    .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc))
            )

        data object CscInputFocused :
            AnalyticsEvent2(
                "giveaways_checkout_cvv_input_focused",
                AnalyticsTrackingType.BASIC
            ) {
            // An explicit toString gives the short object name in logs; the giveaway and golf cash
            // objects share this text, so only the event name tells them apart.
            override fun toString(): String {
                return "CscInputFocused"
            }
        }

        /**
         * Differs from CscInputFocused only in the event name, which records that the field was
         * focused automatically, not by the user.
         */
        data object CscInputAutoFocused :
            AnalyticsEvent2(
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
         * Each payment flag is added through its own EventParam, so the key names come from those
         * param types and not from this event.
         */
        data class AddCardViewed(
            val location: EventParam.Payment.AddCardLocationParam.AddCardLocation,
            val requiresAddress: Boolean,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val addCardAndPay: Boolean
        ) :
            AnalyticsEvent2(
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
         * Same properties as the giveaway ReplaceCardBtn, but with a golf cash event name, so the
         * two flows are reported separately.
         */
        data class ReplaceCardBtn(val requiresCsc: Boolean, val supportsCsc: Boolean) :
            AnalyticsEvent2(
                name = "golf_cash_reload_replace_card_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                    .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc))
            )

        data object CscInputFocused :
            AnalyticsEvent2(
                "golf_cash_reload_cvv_input_focused",
                AnalyticsTrackingType.BASIC
            ) {
            override fun toString(): String {
                return "CscInputFocused"
            }
        }

        data object CscInputAutoFocused :
            AnalyticsEvent2(
                "golf_cash_reload_cvv_input_auto_focused",
                AnalyticsTrackingType.BASIC
            ) {
            override fun toString(): String {
                return "CscInputAutoFocused"
            }
        }
    }

}
