/*
 * Stores where buddy actions start on the shared BuddiesAnalyticsDataHolder, so buddy events
 * logged after this call carry that origin until it is set again.
 */
package com.evsara.golfapp.presentation.ui.notifications

import app.analytics.EventProperty.LocationProperties.ActionLocation.ActionLocationType
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder

/** Marks where the following buddy events come from. */
internal fun BuddiesAnalyticsDataHolder.setOrigin(origin: ActionLocationType) {
    this.origin = origin
}
