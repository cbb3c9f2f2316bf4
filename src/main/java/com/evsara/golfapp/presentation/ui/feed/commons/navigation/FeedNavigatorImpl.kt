/*
 * Implements the feed navigator by turning each action into an app route string and navigating the
 * given controller to it.
 */
package com.evsara.golfapp.presentation.ui.feed.commons.navigation

import androidx.navigation.NavHostController
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

class FeedNavigatorImpl(
    private val navController: NavHostController
) : FeedNavigator {
    override fun openSinglePost(id: Int) {
        navController.navigate(AppRoutes.Feed.SinglePostRoute(id).route)
    }

    /**
     * Editing reuses the new-post destination. Passing an id to NewPostRoute is what sets this
     * call apart from openNewPost, which passes none.
     */
    override fun openNewPostEdit(id: Int) {
        navController.navigate(AppRoutes.Feed.NewPostRoute(id).route)
    }

    override fun openComments(id: Int) {
        navController.navigate(AppRoutes.Feed.CommentsRoute(id).route)
    }

    override fun openNewPost() {
        navController.navigate(AppRoutes.Feed.NewPostRoute().route)
    }

    /**
     * isFromGenericFeed is passed to the buddy route unchanged, including null.
     */
    override fun toBuddyDetails(guid: String, isFromGenericFeed: Boolean?) {
        navController.navigate(AppRoutes.BuddyRoutes.BuddyDetailsRoute(guid, isFromGenericFeed).route)
    }
}
