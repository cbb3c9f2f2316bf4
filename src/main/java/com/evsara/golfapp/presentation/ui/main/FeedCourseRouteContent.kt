/*
 * Supplies the composable body for a navigation destination as a function object, which the host
 * calls with its animation scope and back stack entry. Each call renders CourseProfileScreen with
 * the feed navigator and the app navigator fixed at construction.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.golfapp.presentation.ui.feed.course.CourseProfileScreen

class FeedCourseRouteContent(
    private val feedNavigator: FeedNavigator,
    private val navigator: Navigator
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        CourseProfileScreen(feedNavigator, navigator)
    }
}
