/*
 * Common shape of a trackable event: name, properties, tracking type and facility-context flag.
 */
package analytics

import analytics.model.AnalyticsTrackingType

interface AnalyticsEvent {
    val name: String
    val properties: AnalyticsProperties
    val provider: AnalyticsTrackingType
    val hasFacilityContext: Boolean
}
