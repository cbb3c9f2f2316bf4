/*
 * Holds analytics properties and a giveaway list selection for one activity-retained scope, so
 * giveaway screens share the same accumulated state.
 */
package com.evsara.shared.presentation.ui.giveaway.common.utils

import analytics.AnalyticsProperties
import analytics.EventParam
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class GiveawayFormState @Inject constructor() {
    var properties: AnalyticsProperties = AnalyticsProperties()
        private set

    var selection: EventParam.Giveaways.GiveawayList? = null

    fun updateProperties(newProperties: AnalyticsProperties) {
        properties.putAll(newProperties)
    }

    fun resetProperties() {
        // Swaps in a new instance, so references read earlier keep their old values.
        properties = AnalyticsProperties()
    }
}
