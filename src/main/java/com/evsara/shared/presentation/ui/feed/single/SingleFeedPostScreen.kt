/*
 * Renders a single feed post in a scrollable screen with a toolbar, choosing the content from a
 * FeedEvent. A FeedItemData event is drawn with FeedItemLayout, with each click routed to a caller
 * callback along with the post's FeedItemViewData. Empty shows one loading placeholder, and any
 * other event draws nothing inside the padded, scrollable box. State is not held here; the caller
 * supplies the event and handles every click.
 */
package com.evsara.shared.presentation.ui.feed.single

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.feed.list.views.FeedItemLayout
import com.evsara.shared.presentation.ui.feed.list.views.FeedItemLoadingLayout
import com.evsara.shared.presentation.ui.feed.list.views.getFeedItemOptions
import feed3.FeedEvent

/**
 * Uses FeedEvent.Empty by default, so this preview shows the loading placeholder unless given
 * another state.
 */
@Preview
@Composable
private fun SingleFeedPostPreview(
    viewState: FeedEvent = FeedEvent.Empty,
) {
    // Each callback ignores its argument, so clicks in the preview do nothing.
    SingleFeedPostScreen(
        viewState = viewState,
        onPostedByClick = { _ -> },
        onActionClick = { _ -> },
        onOptionsClick = { _ -> },
        onLikeClick = { _ -> },
        onCommentClick = { _ -> },
        onShareClick = { _ -> },
    )
}

/**
 * Every callback receives the post's FeedItemViewData, so the caller does not have to track which
 * post is shown.
 */
@Composable
fun SingleFeedPostScreen(
    viewState: FeedEvent,
    onPostedByClick: (FeedItemViewData) -> Unit,
    onActionClick: (FeedItemViewData) -> Unit,
    onOptionsClick: (FeedItemViewData) -> Unit,
    onLikeClick: (FeedItemViewData) -> Unit,
    onCommentClick: (FeedItemViewData) -> Unit,
    onShareClick: (FeedItemViewData) -> Unit
) {
    // The toolbar screen provides the content padding (paddingValues) that is applied below.
    ScrollableToolbarScreen(
        containerColor = MaterialTheme.appColors.background,
        title = stringResource(R.string.Feed_Post_Title),
    ) { paddingValues ->
        val scrollState = rememberScrollState()
        // Scrolling is applied before padding, so the insets sit inside the scrollable area and
        // move with the content. The bottom padding is the screen inset plus the shared vertical
        // spacing, which keeps the last content clear of the bottom edge.
        Box(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(
                    PaddingValues(
                        start = MaterialTheme.sharedSpacing.horizontal,
                        top = paddingValues.calculateTopPadding(),
                        end = MaterialTheme.sharedSpacing.horizontal,
                        bottom = paddingValues.calculateBottomPadding() + MaterialTheme.sharedSpacing.vertical
                    )
                )
        ) {
            // Only FeedItemData and Empty produce content. The else branch covers the other
            // FeedEvent types and leaves the box empty.
            when(viewState) {
                is FeedEvent.FeedItemData -> {
                    // onActionClick is passed through as it is. The other click handlers are
                    // wrapped so they pass this post's feedItem. The options come from
                    // getFeedItemOptions, which gets the same item and the options callback.
                    FeedItemLayout(
                        item = viewState.feedItem,
                        onActionClick = onActionClick,
                        onPostedByClick = { onPostedByClick(viewState.feedItem) },
                        onLikeClick = { onLikeClick(viewState.feedItem) },
                        onCommentClick = { onCommentClick(viewState.feedItem) },
                        onShareClick = { onShareClick(viewState.feedItem) },
                        options = getFeedItemOptions(viewState.feedItem, onOptionsClick),
                    )
                }
                // Empty is shown as loading, not as a blank screen.
                FeedEvent.Empty -> {
                    // One placeholder, at index 0.
                    FeedItemLoadingLayout(
                        index = 0,
                    )
                }

                else -> {}
            }
        }
    }
}
