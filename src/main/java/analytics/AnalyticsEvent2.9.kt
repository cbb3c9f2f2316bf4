package analytics

import analytics.model.AnalyticsTrackingType

/**
 * Base for events with fixed names and tracking type; hasFacilityContext defaults to false and
 * only events that pass true are marked as carrying facility context.
 */
sealed class AnalyticsEvent2(
    override val name: String,
    override val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {
    object EmptyEvents {

        /**
         * Uses the "cvv" event name while the Kotlin name says Csc; the sent name is what reports
         * are keyed on, so rename the class freely but not the string.
         */
        data object CscInputAutoFocused : AnalyticsEvent2(
            name = "tee_time_checkout_cvv_input_auto_focused",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        data class ReloadBrasaVioPopUp(
            val balance: Double,
            val toPay: Double,
        ) : AnalyticsEvent2(
            name = "tee_time_checkout_reload_pop_up",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("balance", balance)
                .put("to_pay", toPay),
            hasFacilityContext = true,
        )

        /**
         * Both flags go through typed EventParam.Payment params rather than raw keys, keeping
         * their keys shared with other payment events.
         */
        data class ReplaceCardBtn(
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
        ) : AnalyticsEvent2(
            name = "tee_time_checkout_replace_card_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Payment.RequiresCvvParam(requiresCsc))
                .putProperty(EventParam.Payment.SupportsCvvParam(supportsCsc)),
        )

        /**
         * Both flags collapse to fixed strings, so a price change at the player selection step
         * reports step "details_loaded", otherwise "hold"; changed is "lower" whenever isHigher is
         * false, including an unchanged price.
         */
        data class MidaZoPriceChanged(
            val isAtPlayerSelectionStep: Boolean,
            val isHigher: Boolean,
        ) : AnalyticsEvent2(
            name = "tee_time_price_changed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("step", if (isAtPlayerSelectionStep) "details_loaded" else "hold")
                .put("changed", if (isHigher) "higher" else "lower"),
            hasFacilityContext = true,
        )

        /**
         * properties is both overridden and passed to the base with no_of_players added, so
         * whether callers see the count in properties depends on AnalyticsProperties.put returning
         * the same instance or a copy.
         */
        data class VelleVexDetailsContinueBtn(
            override val properties: AnalyticsProperties,
            val playerCount: Int,
        ) : AnalyticsEvent2(
            name = "tee_time_details_continue_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties.put("no_of_players", playerCount),
            hasFacilityContext = true,
        )

        /**
         * Passes the caller's properties unchanged and, unlike the continue button event, has no
         * facility context.
         */
        data class VelleVexDetailsLoaded(
            override val properties: AnalyticsProperties,
        ) : AnalyticsEvent2(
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
        ) : AnalyticsEvent2(
            name = "tee_time_reward_added",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = properties
                .put("reward_discount_usd", discount)
                .put("reward_name", rewardName),
            hasFacilityContext = true,
        )
    }

    object Yards {

        data object CscInputFocused : AnalyticsEvent2(
            name = "yards_redeem_cvv_input_focused",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        data object HistoryViewed : AnalyticsEvent2(
            name = "yards_history_screen",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        data class AddCardViewed(
            val location: EventParam.Payment.AddCardLocationParam.CardLocation,
            val requiresAddress: Boolean,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val addCardAndPay: Boolean,
        ) : AnalyticsEvent2(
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
         * The event name string is spelled "occured" as sent; keep it exact so it matches existing
         * data.
         */
        data class AdsErrorOccurred(
            val code: Int,
            val domain: String,
            val message: String,
            val debugMessage: String,
        ) : AnalyticsEvent2(
            name = "google_ads_error_occured",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("error_code", code)
                .put("error_domain", domain)
                .put("error_message", message)
                .put("error_debug_description", debugMessage),
        )
    }
}
