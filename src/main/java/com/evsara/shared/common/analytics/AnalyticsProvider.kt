package com.evsara.shared.common.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsProperties
import analytics.AnalyticsProperty

/**
 * An analytics provider implements a common tracking interface with a specific vendor
 */
interface AnalyticsProvider {
    /**
     * Ties later events from this vendor to the given user.
     */
    fun setUserId(id: String)

    fun setDeviceId(id: String)

    fun track(event: AnalyticsEvent)

    fun identifyProperty(
        property: AnalyticsProperty,
    )

    fun identify(properties: AnalyticsProperties)

    /**
     * Clears the vendor's stored identity and profile.
     */
    fun reset()
}
