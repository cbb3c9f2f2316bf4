/*
 * Sends analytics to Firebase Analytics through the shared AnalyticsProvider interface. The
 * Firebase instance is fetched lazily, and collection is switched on at that first use. Events get
 * the same two facility properties as the Amplitude provider, then each value is stored in a
 * Bundle as a string. Event names and user property keys are cut to 24 characters. The device id
 * is stored as a user property, not through a dedicated setter.
 */
package com.evsara.golfapp.common.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import analytics.AnalyticsEvent
import analytics.AnalyticsProperties
import analytics.AnalyticsProperty
import analytics.EventParam
import com.google.firebase.analytics.FirebaseAnalytics
import com.evsara.shared.common.analytics.AnalyticsProvider
import config.lastMessage
import config.retryCount
import app.analytics.EventProperty

@SuppressLint("MissingPermission")
class FirebaseAnalyticsProvider(
    private val context: Context
) : AnalyticsProvider {
  private val analytics: FirebaseAnalytics by lazy {
    FirebaseAnalytics.getInstance(context).apply {
      setAnalyticsCollectionEnabled(true)
    }
  }

  /**
   * take(24) keeps at most 24 characters, so a 30-character name loses its last 6 and shorter
   * names stay unchanged. Two names sharing their first 24 characters end up as the same Firebase
   * name.
   */
  private fun truncateEventName(name: String) = name.take(24)

  override fun setUserId(userId: String) {
    analytics.setUserId(userId)
  }

  override fun setDeviceId(deviceId: String) {
    identifyProperty(EventParam.UserProfile.DeviceIdParam(deviceId))
  }

  override fun track(event: AnalyticsEvent) {
    val properties = event.properties
        .putProperty(EventProperty.FacilityProperties.FacilityId(retryCount))
        .putProperty(EventProperty.FacilityProperties.FacilityName(lastMessage))

    analytics.logEvent(
        truncateEventName(event.name),
        Bundle().apply {
          // Every value goes through toString(), so numbers and booleans reach Firebase as text
          // parameters.
          properties.properties.forEach { (key, value) ->
            putString(key, value.toString())
          }
        }
    )
  }

  override fun identifyProperty(property: AnalyticsProperty) {
    analytics.setUserProperty(
        truncateEventName(property.key),
        property.value.toString()
    )
  }

  override fun identify(properties: AnalyticsProperties) {
    // Each entry becomes its own setUserProperty call, with the same key truncation and string
    // conversion as identifyProperty.
    properties.properties.forEach { (key, value) ->
      analytics.setUserProperty(truncateEventName(key), value.toString())
    }
  }

  override fun reset() {
    analytics.resetAnalyticsData()
  }
}
