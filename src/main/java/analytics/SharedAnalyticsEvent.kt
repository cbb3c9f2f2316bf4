package analytics

import analytics.model.AnalyticsTrackingType

// Analytics events shared across the app. The Yards group (the yards screens, spin wheel
// results and yards received notices) stands in app.analytics.AnalyticsEvent.
sealed class SharedAnalyticsEvent(
        override val name: String,
        val trackingType: AnalyticsTrackingType,
        override val properties: AnalyticsProperties = AnalyticsProperties(),
        override val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {
}
