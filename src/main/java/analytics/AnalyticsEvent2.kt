package analytics

import analytics.EventParam.AppUpdater.RequirementLevel
import analytics.EventParam.Param.TypeParam
import analytics.model.AnalyticsTrackingType

/**
 * Each subclass fixes its event name, provider and properties at construction, so an instance
 * carries everything a tracker needs; facility context defaults to false and no event here sets
 * it.
 */
sealed class AnalyticsEvent2(
    override val name: String,
    private val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    private val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {

    override fun getProvider(): AnalyticsTrackingType = trackingType

    override fun hasFacilityContext(): Boolean = hasFacilityContext

    object AppUpdater {

        /**
         * The viewed, action and dismissed events share the "force_updater_" prefix and one type
         * property, so the three can be compared per requirement level.
         */
        data class AppUpdateViewed(val type: RequirementLevel) : AnalyticsEvent2(
            name = "force_updater_viewed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(TypeParam(type.label)),
        )

        /**
         * Carries no properties, so it only marks that a check request began.
         */
        data object CheckRequestStarted : AnalyticsEvent2(
            name = "app_updater_check_request_started",
            trackingType = AnalyticsTrackingType.BASIC,
        )

        /**
         * All four versions are sent as raw integers, letting current, store and server minimum or
         * optional versions be compared per response.
         */
        data class CheckResponseReceived(
            val availableVersion: Int,
            val currentVersion: Int,
            val requiredMinimumVersion: Int,
            val requiredOptionalVersion: Int,
        ) : AnalyticsEvent2(
            name = "app_updater_check_response_received",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("app_store_app_version", availableVersion)
                .put("current_app_version", currentVersion)
                .put("server_min_version", requiredMinimumVersion)
                .put("server_optional_version", requiredOptionalVersion),
        )

        data class ActionBtn(val type: RequirementLevel) : AnalyticsEvent2(
            name = "force_updater_cta_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(TypeParam(type.label)),
        )

        data class Dismissed(val type: RequirementLevel) : AnalyticsEvent2(
            name = "force_updater_closed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties().putProperty(TypeParam(type.label)),
        )
    }

}
