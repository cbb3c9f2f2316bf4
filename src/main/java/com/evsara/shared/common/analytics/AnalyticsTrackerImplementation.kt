/*
 * Fans out analytics calls to vendor providers, keyed by provider type. registerProvider must run
 * first: it fills the map through the factory. Every other call reaches only types already in the
 * map and silently skips the rest. track also drops events whose level is above the current log
 * level, which setLogLevel can change at any time.
 */
package com.evsara.shared.common.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsProperties
import analytics.AnalyticsProperty
import analytics.model.AnalyticsTrackingType
import javax.inject.Inject
import timber.log.Timber

/**
 * Keeps a map of all tracking providers and logs events to each one
 */
class AnalyticsTrackerImplementation @Inject constructor(
    private val factory: AnalyticsProviderFactory,
) : AnalyticsTracker {
    /**
     * Keeps insertion order, so reset clears providers in the order they were registered.
     */
    private var providers = linkedMapOf<analytics.AnalyticsProvider, AnalyticsProvider>()
    /**
     * Events are sent only when their provider level value is at or below this value; it starts at
     * BASIC.
     */
    private var logLevel = AnalyticsTrackingType.BASIC

    private fun ensureProvider(type: analytics.AnalyticsProvider) {
        // Creates a provider only when the type is absent, so registering a type twice keeps the
        // first instance.
        providers[type] ?: run {
            providers[type] = factory.createProvider(type)
        }
    }

    override fun identify(
        property: AnalyticsProperty,
        vararg type: analytics.AnalyticsProvider,
    ) {
        type.forEach {
            providers[it]?.apply {
                identifyProperty(property)
                Timber.i("$it identify property registered. Property: ${property.key}=${property.value}")
            }
        }
    }

    override fun setLogLevel(type: AnalyticsTrackingType) {
        logLevel = type
    }

    override fun track(
        event: AnalyticsEvent,
        vararg type: analytics.AnalyticsProvider,
    ) {
        type.forEach {
            // Filter logging by level selected for product type
            if (event.provider.value <= logLevel.value) {
                providers[it]?.apply {
                    track(event)
                    Timber.i("$it event sent: ${event.name} properties: ${event.properties.properties}")
                }
            }
        }
    }

    override fun identify(
        properties: AnalyticsProperties,
        vararg type: analytics.AnalyticsProvider,
    ) {
        type.forEach {
            providers[it]?.apply {
                identify(properties)
                Timber.i("$it identify properties registered. Properties: ${properties.properties}")
            }
        }
    }

    override fun setDeviceId(
        id: String,
        vararg type: analytics.AnalyticsProvider,
    ) {
        type.forEach {
            providers[it]?.apply {
                setDeviceId(id)
                Timber.i("$it analytics user id registered")
            }
        }
    }

    override fun registerProvider(vararg type: analytics.AnalyticsProvider) {
        type.forEach {
            ensureProvider(it)
            Timber.i("$it analytics provider registered")
        }
    }

    override fun setUserId(
        id: String,
        vararg type: analytics.AnalyticsProvider,
    ) {
        type.forEach {
            providers[it]?.apply {
                setUserId(id)
                Timber.i("$it analytics user id registered")
            }
        }
    }

    override fun reset() {
        // Ignores type filtering and clears every registered provider.
        providers.forEach {
            it.value.reset()
            Timber.i("${it.value} profile cleared")
        }
    }
}
