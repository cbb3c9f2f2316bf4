/*
 * Adapts the profile screens' argument names to the feed list layout's parameters, forwarding each
 * colour, flag, padding and callback unchanged under its new name.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.feed2.FeedItemViewData
import app.feed2.FeedState

/**
 * The feed list under the argument names the profile screens pass: the two colours are the list's
 * background and content colours, isLoading shows the load-more row, and the action, like,
 * options, comment and share callbacks go to the matching item slots. [onPostedByClick] is not
 * handed on to the list's slot for a tap on the author, so it is not called from here.
 */
@Composable
fun FeedListContentLayout(
    feedState: FeedState,
    swipeRefreshPrimaryColor: Color,
    swipeRefreshSecondaryColor: Color,
    onLoadMoreFeedItems: () -> Unit,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onRefreshFeedItems: () -> Unit,
    contentPadding: PaddingValues,
    onPostActionClick: (FeedItemViewData) -> Unit,
    onPostedByClick: (FeedItemViewData) -> Unit,
    onLikePostClick: (FeedItemViewData) -> Unit,
    onPostOptionsClick: (FeedItemViewData) -> Unit,
    onCommentClick: (FeedItemViewData) -> Unit,
    onSharePostClick: (FeedItemViewData) -> Unit,
) {
    // The named arguments, such as viewState and showLoadingMore, select the other
    // FeedListContentLayout overload, so this is a forward and not a call to itself. isLoading
    // becomes the load-more flag, while isRefreshing and the refresh callback drive the swipe
    // refresh.
    FeedListContentLayout(
        viewState = feedState,
        backgroundColor = swipeRefreshPrimaryColor,
        contentColor = swipeRefreshSecondaryColor,
        loadMoreItems = onLoadMoreFeedItems,
        isRefreshing = isRefreshing,
        showLoadingMore = isLoading,
        onRefreshRequest = onRefreshFeedItems,
        contentPadding = contentPadding,
        onItemClick = onPostActionClick,
        onReactionClick = onLikePostClick,
        onCommentsClick = onCommentClick,
        onSharingClick = onSharePostClick,
        onOptionsClick = onPostOptionsClick,
    )
}
