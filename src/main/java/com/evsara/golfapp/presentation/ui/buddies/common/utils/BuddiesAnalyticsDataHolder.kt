/*
 * Keeps two nullable analytics values in one app-wide injected instance, so a value set through
 * one injected consumer is seen by every other.
 */
package com.evsara.golfapp.presentation.ui.buddies.common.utils

import app.analytics.EventProperty
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BuddiesAnalyticsDataHolder @Inject constructor() {
    /**
     * Starts null and stays null until some consumer assigns it.
     */
    var origin: EventProperty.LocationProperties.ActionLocation.ActionLocationType? = null
    var contactSource: EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType? = null
}
