package analytics

import analytics.model.AnalyticsTrackingType

/**
 * Every event carries a fixed name and tracking type; subclasses that redeclare properties or
 * hasFacilityContext expose their own value while the base receives what they pass up, so the two
 * can differ.
 */
sealed class AnalyticsEvent(
    override val name: String,
    open override val trackingType: AnalyticsTrackingType,
    open val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false
) : AnalyticsEvent2 {

    // Tee time checkout flow events
    object EmptyEvents {

        /**
         * Builds the base properties by adding the CVV and card flags to initialProperties;
         * because initialProperties is the constructor field, equality and copy compare the input
         * set, not the enriched one.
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
         * Carries no properties or facility context, only the fixed event name.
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
         * Starts from an empty property set, so nothing from the surrounding checkout is attached;
         * facility context defaults to off unless the caller sets it.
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
         * Same split as CheckoutBtn: the overridden properties hold the caller's set, while the
         * base event receives it with player count, both amounts and the payment flag added under
         * fixed keys.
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
         * Discount is sent under a key ending in usd, so callers must pass a dollar amount; code
         * and name are recorded as given.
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
    }
}
