/*
 * Holds analytics properties in one instance per retained activity scope. New values are merged
 * into the current set until resetProperties swaps in a fresh instance.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils

import analytics.AnalyticsProperties
import analytics.EventParam
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class PropertyStore @Inject constructor() {
  var properties: AnalyticsProperties = AnalyticsProperties()
    private set

  /**
   * Must be assigned before it is first read, or the access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var openLocation: EventParam.Booking.OpenLocation

  fun updateProperties(newProperties: AnalyticsProperties) {
    this.properties.putAll(newProperties)
  }

  fun updateProperty(property: EventParam) {
    this.properties.putProperty(property)
  }

  fun resetProperties() {
    this.properties = AnalyticsProperties()
  }
}
