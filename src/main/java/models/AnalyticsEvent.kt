package models

/**
 * Each event fixes its name string and tracking type in its constructor, and subclasses that take
 * no parameters are objects so the same instance is reused on every send. Its event groups
 * stand in app.analytics.AnalyticsEvent.
 */
sealed class AnalyticsEvent : analytics.AnalyticsEvent {

}
