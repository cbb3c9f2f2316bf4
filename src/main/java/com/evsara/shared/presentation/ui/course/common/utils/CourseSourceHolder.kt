package com.evsara.shared.presentation.ui.course.common.utils

import analytics.EventParam

@vf.a_2
class CourseSourceHolder @kk.a_2 constructor() {
    /**
     * Must be assigned before the first read; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: EventParam.Screen.ScreenName
}
