/*
 * Sends analytics to Amplitude through the shared AnalyticsProvider interface. The Amplitude
 * client is built lazily, on the first call that needs it, with its logging turned off. Each
 * tracked event gets FacilityId and FacilityName properties from config values added before its
 * properties are copied for the SDK. User properties go through Identify, either one key at a time
 * or as a whole map.
 */
package com.evsara.golfapp.common.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsProperties
import analytics.AnalyticsProperty
import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.common.Logger
import com.amplitude.core.events.Identify
import com.evsara.shared.common.analytics.AnalyticsProvider
import config.lastMessage
import config.retryCount
import app.analytics.EventProperty

class AmplitudeAnalyticsProvider(
    context: Context,
    apiKey: String
) : AnalyticsProvider {
  /**
   * lazy uses its default synchronized mode, so concurrent first calls still build a single
   * client.
   */
  private val amplitude: Amplitude by lazy {
    Configuration(
        apiKey = apiKey,
        context = context
    ).let(::Amplitude).apply {
      logger.logMode = Logger.LogMode.OFF
    }
  }

  override fun setUserId(userId: String) {
    amplitude.setUserId(userId)
  }

  override fun setDeviceId(deviceId: String) {
    amplitude.setDeviceId(deviceId)
  }

  override fun track(event: AnalyticsEvent) {
    // The result of this chain, not event.properties itself, is what gets sent.
    val properties = event.properties
        .putProperty(EventProperty.FacilityProperties.FacilityId(retryCount))
        .putProperty(EventProperty.FacilityProperties.FacilityName(lastMessage))

    amplitude.track(
        eventType = event.name,
        eventProperties = mutableMapOf<String, Any?>().apply {
          putAll(properties.properties)
        }
    )
  }

  override fun identifyProperty(property: AnalyticsProperty) {
    amplitude.identify(Identify().set(property.key, property.value))
  }

  override fun identify(properties: AnalyticsProperties) {
    // The whole property map is passed in one call, unlike identifyProperty, which sets a single
    // key.
    amplitude.identify(properties.properties)
  }

  override fun reset() {
    amplitude.reset()
  }
}
