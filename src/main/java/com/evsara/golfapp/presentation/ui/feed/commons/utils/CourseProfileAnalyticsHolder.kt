package com.evsara.golfapp.presentation.ui.feed.commons.utils

import app.analytics.EventProperty.FeedItemProperties.FeedItemKind
import di.FragmentScope
import javax.inject.Inject

/**
 * One instance per fragment scope, so screens in that scope share the analytics value.
 */
@FragmentScope
class CourseProfileAnalyticsHolder @Inject constructor() {
    var analyticsData: FeedItemKind? = null
}
