/*
 * Declares the feed's navigation actions, which screens call with a post id or a buddy guid.
 */
package com.evsara.golfapp.presentation.ui.feed.commons.navigation

interface FeedNavigator {

    fun openSinglePost(id: Int)
    fun openNewPostEdit(id: Int)
    fun openComments(id: Int)
    fun openNewPost()
    fun toBuddyDetails(guid: String, isFromGenericFeed: Boolean? = null)
}
