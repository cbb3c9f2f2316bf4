/*
 * Shares one lateinit source screen name per retained activity scope; reading it before assignment
 * throws.
 */
package com.evsara.shared.presentation.ui.course.common.utils

import analytics.EventParam

@dagger.hilt.android.scopes.ActivityRetainedScoped
class CourseSourceHolder @javax.inject.Inject constructor() {
    lateinit var source: EventParam.Screen.ScreenName
}
