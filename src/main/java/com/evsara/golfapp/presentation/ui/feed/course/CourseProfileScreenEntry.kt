/*
 * Adapts the shared course profile screen to the parameter names used by the app's course route.
 * Each parameter is renamed to the shared screen's name and forwarded, so the callbacks reach that
 * screen unchanged; only isError is inverted on the way.
 */
package com.evsara.golfapp.presentation.ui.feed.course

import androidx.compose.runtime.Composable
import app.feed.state.FeedViewState
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.ui.course.profile.CourseProfileScreen

/**
 * The course profile under the argument names the app's course route passes. [isError] is true
 * while the general alert state is Dismissed, which the view model sets while a chat lookup runs,
 * so the message button is disabled for that time.
 */
@Composable
fun CourseProfileScreen(
    profileState: FeedViewState,
    isError: Boolean,
    isRefreshing: Boolean,
    isLoading: Boolean,
    onMessageClick: () -> Unit,
    onActionClick: (FeedItemViewData) -> Unit,
    onPostedByClick: (FeedItemViewData) -> Unit,
    onLikeClick: (FeedItemViewData) -> Unit,
    onCommentClick: (FeedItemViewData) -> Unit,
    onShareClick: (FeedItemViewData) -> Unit,
    onOptionsClick: (FeedItemViewData) -> Unit,
    onLoadNextPage: () -> Unit,
    onRefresh: () -> Unit,
    onProfileClick: () -> Unit,
    onCourseInfoClick: () -> Unit,
) {
    // The named arguments viewState and isMessageButtonEnabled exist only on the imported
    // CourseProfileScreen, so this call resolves to it and not back to this function of the same
    // name. isRefreshing maps to the feed refresh state and isLoading to loading more, not to a
    // first load.
    CourseProfileScreen(
        viewState = profileState,
        isMessageButtonEnabled = !isError,
        isFeedRefreshing = isRefreshing,
        isFeedLoadingMore = isLoading,
        onMessageClick = onMessageClick,
        onPostActionClick = onActionClick,
        onPostedByClick = onPostedByClick,
        onLikePostClick = onLikeClick,
        onCommentClick = onCommentClick,
        onSharePostClick = onShareClick,
        onPostOptionsClick = onOptionsClick,
        onLoadMoreFeedItems = onLoadNextPage,
        onRefreshFeedItems = onRefresh,
        onProfileImageClick = onProfileClick,
        onCourseInfoClick = onCourseInfoClick,
    )
}
