/*
 * Holds one nullable feed item kind, shared within an activity-retained scope, for the course
 * profile view event.
 */
package com.evsara.golfapp.presentation.ui.feed.commons.utils

import app.analytics.EventProperty.FeedItemProperties.FeedItemKind
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class CourseProfileAnalyticsHolder @Inject constructor() {
    var analyticsData: FeedItemKind? = null
}
