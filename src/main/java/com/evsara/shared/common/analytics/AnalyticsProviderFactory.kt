/*
 * Declares how a vendor-specific provider is built for each provider type.
 */
package com.evsara.shared.common.analytics

interface AnalyticsProviderFactory {
    fun createProvider(
        type: analytics.AnalyticsProvider,
    ): AnalyticsProvider
}
