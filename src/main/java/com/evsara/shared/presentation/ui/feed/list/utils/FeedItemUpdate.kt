/*
 * One comment change for a feed item: the newest comment plus a count delta.
 */
package com.evsara.shared.presentation.ui.feed.list.utils

import feed2.FeedComment

data class FeedItemUpdate(
    val feedItemId: Int,
    val lastComment: FeedComment,
    val commentIncrement: Int,
)
