package analytics

import analytics.model.AnalyticsTrackingType

// Analytics events shared across the app. The Yards group covers the yards screens,
// spin wheel results and yards received notices.
sealed class SharedAnalyticsEvent(
        override val name: String,
        override val trackingType: AnalyticsTrackingType,
        override val properties: AnalyticsProperties = AnalyticsProperties(),
        override val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {
        object Yards {

                /**
                 * The data objects here carry no properties and use the default hasFacilityContext
                 * of false. Each one is a single shared instance.
                 */
                data object HistoryViewed :
                        SharedAnalyticsEvent("yards_history_screen", AnalyticsTrackingType.BASIC)

                /**
                 * This is sent when the user focuses the CSC field. The next event is sent when
                 * that field focuses itself.
                 */
                data object CscInputFocused :
                        SharedAnalyticsEvent("yards_redeem_cvv_input_focused", AnalyticsTrackingType.BASIC)

                data object CscInputAutoFocused :
                        SharedAnalyticsEvent("yards_redeem_cvv_input_auto_focused", AnalyticsTrackingType.BASIC)

                /**
                 * Unlike the other events, the card capability flags go through typed
                 * EventParam.Payment parameters rather than raw string keys. The key names
                 * therefore come from those parameter types, not from this class.
                 */
                data class ReplaceCardBtn(val requiresCsc: Boolean, val supportsCsc: Boolean) :
                        SharedAnalyticsEvent(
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
                 * Sent when the spin wheel screen loads. The spinsLeft value is sent under the
                 * remaining_spins key, the same key that the success event uses, so both events
                 * can be read side by side.
                 */
                data class SpinWheelScreenLoaded(
                        val spinsLeft: Int,
                        val watchAdAvailable: Boolean,
                        val watchAdWithBonusAvailable: Boolean,
                        val watchAdBonus: Int,
                ) :
                        SharedAnalyticsEvent(
                                name = "spin_wheel_screen_loaded",
                                trackingType = AnalyticsTrackingType.BASIC,
                                properties = AnalyticsProperties()
                                        .put("remaining_spins", spinsLeft)
                                        .put("watch_ad_available", watchAdAvailable)
                                        .put("watch_ad_available", watchAdWithBonusAvailable)
                                        .put("watch_ad_bonus", watchAdBonus)
                        )

                /**
                 * Sent after a spin lands, as spin_wheel_successfully. The won amount and the
                 * remaining spins are always sent, alongside the same watch-ad availability and
                 * bonus values that the screen-loaded event carries.
                 */
                data class SpinWheelSuccess(
                        val amount: Int,
                        val spinsLeft: Int,
                        val spinCount: Int?,
                        val watchAdAvailable: Boolean,
                        val watchAdWithBonusAvailable: Boolean,
                        val watchAdBonus: Int,
                ) :
                        SharedAnalyticsEvent(
                                name = "spin_wheel_successfully",
                                trackingType = AnalyticsTrackingType.BASIC,
                                properties =
                                        AnalyticsProperties()
                                                .put("won_amount", amount)
                                                .put("remaining_spins", spinsLeft)
                                                .put("watch_ad_available", watchAdAvailable)
                                                .put("watch_ad_available", watchAdWithBonusAvailable)
                                                .put("watch_ad_bonus", watchAdBonus)
                                                .apply {
                                                        // The spin_no property is added only when spinCount
                                                        // is known, so a null count leaves the key out of
                                                        // the event entirely instead of sending a null or
                                                        // placeholder value.
                                                        if (spinCount != null)
                                                                put("spin_no", spinCount)
                                                }
                        )

                /**
                 * The source is always sent as "widget". The bonus is sent as given, whatever the
                 * value of hasBonus.
                 */
                data class SpinWheelWatchAdBtn(val hasBonus: Boolean, val bonus: Int) :
                        SharedAnalyticsEvent(
                                name = "spin_wheel_watch_ad_btn",
                                trackingType = AnalyticsTrackingType.BASIC,
                                properties = AnalyticsProperties()
                                        .put("source", "widget")
                                        .put("has_bonus", hasBonus)
                                        .put("bonus", bonus)
                        )

                /**
                 * This event carries the same source, has_bonus and bonus properties as the
                 * watch-ad button event, so the tap and the completed watch can be matched.
                 */
                data class SpinWheelWatchedAdSuccessfully(val hasBonus: Boolean, val bonus: Int) :
                        SharedAnalyticsEvent(
                                name = "spin_wheel_watched_ad_successfully",
                                trackingType = AnalyticsTrackingType.BASIC,
                                properties = AnalyticsProperties()
                                        .put("source", "widget")
                                        .put("has_bonus", hasBonus)
                                        .put("bonus", bonus)
                        )

                /**
                 * The location is wrapped in EventParam.Yards.YardsReceivedLocation, so its key
                 * comes from that parameter type. The amount and message go out under plain keys.
                 */
                data class YardsReceived(
                        val amount: Int,
                        val message: String,
                        val location: EventParam.Yards.YardsReceivedLocation.YardsReceivedType,
                ) :
                        SharedAnalyticsEvent(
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
        }
}
