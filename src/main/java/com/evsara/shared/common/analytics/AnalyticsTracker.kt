package com.evsara.shared.common.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsProperties
import analytics.AnalyticsProperty
import analytics.model.AnalyticsTrackingType

/**
 * AnalyticsTracker is used to send events, attributes and user properties to one or more [analytics.AnalyticsProvider]
 * Note: By default all analytic messages are sent to all provider types
 *
 * For proper analytics support ALL events should be sent thru the AnalyticsTracker
 */
interface AnalyticsTracker {
    /**
     * Registers a single identify property
     *
     * @see analytics.AnalyticsProperty
     */
    fun identify(
        property: AnalyticsProperty,
        vararg type: analytics.AnalyticsProvider = allTypes,
    )

    /**
     * Sets the highest event level that track will forward; events above it are dropped.
     */
    fun setLogLevel(type: AnalyticsTrackingType)

    /**
     * Called to track an event
     */
    fun track(
        event: AnalyticsEvent,
        vararg type: analytics.AnalyticsProvider = allTypes,
    )

    /**
     * Attributes are viewed as global
     *
     * @see analytics.AnalyticsProperties
     */
    fun identify(
        properties: AnalyticsProperties,
        vararg type: analytics.AnalyticsProvider = allTypes,
    )

    /**
     * Called to set the device id
     */
    fun setDeviceId(
        id: String,
        vararg type: analytics.AnalyticsProvider = allTypes,
    )

    /**
     * Must be called for a type before any other call can reach it; unregistered types are
     * ignored.
     */
    fun registerProvider(vararg type: analytics.AnalyticsProvider)

    fun setUserId(
        id: String,
        vararg type: analytics.AnalyticsProvider = allTypes,
    )

    /**
     * Clears identity on every registered provider, ignoring type filters.
     */
    fun reset()

    companion object {
        // Every provider type, used as the default target so an omitted vararg means all
        // providers.
        val allTypes = analytics.AnalyticsProvider.values()
    }
}
