/*
 * Names two analytics backends; AnalyticsEvent.provider uses AnalyticsTrackingType instead.
 */
package analytics

enum class AnalyticsProvider {
    AMPLITUDE,
    FIREBASE
}
