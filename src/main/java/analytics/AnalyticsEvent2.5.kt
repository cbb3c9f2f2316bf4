package analytics

import analytics.model.AnalyticsTrackingType

/**
 * Facility context defaults to false, and no event here turns it on.
 */
sealed class AnalyticsEvent2(
    override val name: String,
    override val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false
) : AnalyticsEvent {

    // Events tracked across the giveaway screens and the giveaway checkout.
    object Events {

        /**
         * Kept apart from CscInputFocused so automatic focus can be told from a user tap; both are
         * BASIC with no properties.
         */
        data object CscInputAutoFocused :
                AnalyticsEvent2("giveaways_checkout_cvv_input_auto_focused", AnalyticsTrackingType.BASIC)

        data object CscInputFocused :
                AnalyticsEvent2("giveaways_checkout_cvv_input_focused", AnalyticsTrackingType.BASIC)


        /**
         * Each flag goes in as its own typed param, in this order. The Csc flags are sent under
         * the Cvv params, matching the cvv naming of the focus events.
         */
        data class AddCardViewed(
            val location: EventParam.Payment.AddCardLocationParam.CardLocation,
            val requiresAddress: Boolean,
            val requiresCsc: Boolean,
            val supportsCsc: Boolean,
            val addCardAndPay: Boolean
        ) : AnalyticsEvent2(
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
         * Properties come whole from the caller; this event adds nothing, so what is tracked
         * depends on what the caller put in.
         */
        data class CardAdded(
            override val properties: AnalyticsProperties,
        ) : AnalyticsEvent2("giveaway_card_added_successfully", AnalyticsTrackingType.BASIC, properties = properties)



        data class DeliveryAddressAdded(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent2("giveaway_delivery_address_added_successfully", AnalyticsTrackingType.BASIC, properties = properties)

        /**
         * Sends only the screen's value under "location". EndedGiveawaysLoaded uses the same key,
         * so the two events differ by name alone.
         */
        data class ActiveGiveawaysLoaded(
            val accessPoint: EventParam.Giveaway.GiveawayScreen
        ) : AnalyticsEvent2(
            "giveaways_view_all_giveaways_active_loaded",
            AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("location", accessPoint.value)
        )

        data class EndedGiveawaysLoaded(
            val accessPoint: EventParam.Giveaway.GiveawayScreen
        ) : AnalyticsEvent2(
            "giveaways_view_all_giveaways_ended_loaded",
            AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("location", accessPoint.value)
        )

        /**
         * Adds location, giveaway_status and my_entries_count to the caller's properties through
         * put; if put returns the same instance, the caller's object is changed too. Keys already
         * in it are open to overwrite.
         */
        data class DetailsLoaded(
            override val properties: AnalyticsProperties,
            val accessPoint: EventParam.Giveaway.GiveawayList,
            val status: EventParam.Giveaway.GiveawayState,
            val entryCount: Int
        ) : AnalyticsEvent2(
            "giveaway_details_loaded",
            AnalyticsTrackingType.BASIC,
            properties = properties
                .put("location", accessPoint.value)
                .put("giveaway_status", status.value)
                .put("my_entries_count", entryCount)
        )

        /**
         * Counts are sent unchecked, so zero or negative values go out as given. Option counts
         * with cash cost and with product can overlap, so their sum may differ from optionCount.
         */
        data class EntriesScreen(
            override val properties: AnalyticsProperties,
            val optionCount: Int,
            val optionWithCashCostCount: Int,
            val optionWithProductCount: Int
        ) : AnalyticsEvent2(
            "giveaway_details_entries_screen",
            AnalyticsTrackingType.BASIC,
            properties = properties
                .put("number_of_options", optionCount)
                .put("no_of_items_with_dollars", optionWithCashCostCount)
                .put("no_of_items_with_products", optionWithProductCount)
        )

        data class EntryCheckoutSuccessfully(
            override val properties: AnalyticsProperties
        ) : AnalyticsEvent2(
            "giveaway_entry_successfully",
            AnalyticsTrackingType.BASIC,
            properties = properties
        )
    }
}
