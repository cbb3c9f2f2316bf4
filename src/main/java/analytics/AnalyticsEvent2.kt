package analytics

import analytics.model.AnalyticsTrackingType

/**
 * Each subclass fixes its event name, provider and properties at construction, so an instance
 * carries everything a tracker needs; facility context defaults to false and no event here sets
 * it. Its event groups stand in app.analytics.AnalyticsEvent.
 */
sealed class AnalyticsEvent2(
    override val name: String,
    private val trackingType: AnalyticsTrackingType,
    override val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {

    override val provider: AnalyticsTrackingType get() = trackingType
}
