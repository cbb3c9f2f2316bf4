package app.analytics

import analytics.AnalyticsProperties
import analytics.EventParam.Notifications.ToggleStatus
import analytics.model.AnalyticsTrackingType
import app.analytics.AnalyticsEventProperty.YardsProperties.DailyReminderLocation
import app.analytics.AnalyticsEventProperty.YardsProperties.DailyReminderLocation.DailyYardsLocationType
import app.analytics.AnalyticsEventProperty.YardsProperties.ItemTitle
import app.analytics.AnalyticsEventProperty.YardsProperties.OpenLocation
import app.analytics.AnalyticsEventProperty.YardsProperties.OpenLocation.OpenLocationType
import app.analytics.AnalyticsEventProperty.YardsProperties.SpinTheWheelOpenLocation
import app.analytics.AnalyticsEventProperty.YardsProperties.SpinTheWheelOpenLocation.SpinTheWheelLocationType
import app.analytics.AnalyticsEventProperty.YardsProperties.StoreItemPaymentMethod
import app.analytics.AnalyticsEventProperty.YardsProperties.StoreItemPaymentMethod.PaymentMethod
import app.analytics.AnalyticsEventProperty.YardsProperties.StoreItemType
import app.analytics.AnalyticsEventProperty.YardsProperties.StoreItemType.StoreItemTypeKind

/**
 * Base for all app events. The name is the string sent as the event name; trackingType defaults to
 * BASIC and properties to an empty set, and hasFacilityContext is false unless a subclass sets it.
 */
sealed class AnalyticsEvent(
    private val name: String,
    override val trackingType: AnalyticsTrackingType = AnalyticsTrackingType.BASIC,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false,
) : analytics.AnalyticsEvent {

    /**
     * Every event here passes BASIC explicitly though it is already the default, and none sets
     * hasFacilityContext.
     */
    object YardsEvents {
        /**
         * Objects carry no per-instance data, so each of these always sends the same name with no
         * properties.
         */
        object MakeReservationBtn : AnalyticsEvent(
            name = "yards_redemptions_make_reservation_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        object ShowQrBtn : AnalyticsEvent(
            name = "yards_redemptions_show_qr_btn",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * Data classes give equality by field, so two events with the same values compare equal.
         */
        data class RedemptionsViewed(val hasPendingOrders: Boolean) : AnalyticsEvent(
            properties = AnalyticsProperties().put("has_pending_orders", hasPendingOrders),
            name = "yards_redemptions_screen",
            trackingType = AnalyticsTrackingType.BASIC,
        )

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

        data class HowToEarnItemTapped(val itemTitle: String) : AnalyticsEvent(
            properties = AnalyticsProperties().putProperty(ItemTitle(itemTitle)),
            name = "yards_how_to_earn_item_tapped",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * yardsCost and dollarCost are sent as separate numeric properties, for example 500 and
         * 4.99, not combined into one value.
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
         * Sent only after a successful redemption, unlike ItemRedeemBtn which fires on the tap.
         * Both share the title and cost keys so taps and completions can be matched; this one adds
         * payment method and item type.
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

        data class SpinTheWheelScreen(
            val location: SpinTheWheelLocationType
        ) : AnalyticsEvent(
            properties = AnalyticsProperties().putProperty(SpinTheWheelOpenLocation(location)),
            name = "spin_the_wheel_screen",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * The toggle is stored as the string from ToggleStatus.value, not the raw Boolean, so this
         * event reports the same "status" values as other notification toggle events.
         */
        data class SpinNotifyToggleChanged(val enabled: Boolean) : AnalyticsEvent(
            properties = AnalyticsProperties().put("status", ToggleStatus.fromBoolean(enabled).value),
            name = "spin_notify_toggle_changed",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * Logged when the reminder screen opens; "current_status" is the state shown before any
         * change. DailyReminderSet below shares the location and "reminder_type" keys but records
         * the chosen state under "set_status", so the two events can be paired by key.
         */
        data class DailyReminder(
            val location: DailyYardsLocationType,
            val status: ToggleStatus,
        ) : AnalyticsEvent(
            properties = AnalyticsProperties()
                .putProperty(DailyReminderLocation(location))
                .put("reminder_type", "daily_yards")
                .put("current_status", status.value),
            name = "pn_set_reminder_opened",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        data class DailyReminderSet(
            val location: DailyYardsLocationType,
            val status: ToggleStatus,
        ) : AnalyticsEvent(
            properties = AnalyticsProperties()
                .putProperty(DailyReminderLocation(location))
                .put("reminder_type", "daily_yards")
                .put("set_status", status.value),
            name = "pn_reminder_set_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * The streak count is sent as given under "streak_no"; nothing here checks its range.
         */
        data class DailyClaimed(val streak: Int) : AnalyticsEvent(
            properties = AnalyticsProperties().put("streak_no", streak),
            name = "yards_daily_claimed",
            trackingType = AnalyticsTrackingType.BASIC,
        )
    }
}
