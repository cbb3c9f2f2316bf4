/*
 * Renders a paged feed with pull-to-refresh in Jetpack Compose. FeedListLayout places
 * FeedListContentLayout inside ScrollableLazyContentScreen and gives both the same LazyListState,
 * so they share one scroll position. FeedListContentLayout switches on FeedState. Loading shows
 * three placeholder items, Data shows featured items and then regular items split around optional
 * midContent and footer slots, and Empty centres a message. The pull-refresh state and its
 * indicator sit outside that switch, so pulling works in every state. getFeedItemOptions builds an
 * optional overflow button for one item.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getShapes
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableLazyContentScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.common.views.utils.LazyListPagination
import app.feed2.FeedItemViewData
import app.feed2.FeedState

/**
 * Draws one FeedState, which callers recompose as the state changes. Featured items get only the
 * reaction, item and body click callbacks. Regular items get every callback except onBodyClick. A
 * callback left null is passed on to FeedItem as null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FeedListContentLayout(
    viewState: FeedState,
    backgroundColor: Color = MaterialTheme.getAppColors().background,
    contentColor: Color = MaterialTheme.getAppColors().textPrimary,
    loadMoreItems: () -> Unit,
    isRefreshing: Boolean,
    showLoadingMore: Boolean,
    onRefreshRequest: () -> Unit,
    listState: LazyListState = rememberLazyListState(),
    header: @Composable (() -> Unit)? = null,
    emptyContent: @Composable ColumnScope.(FeedState.Empty) -> Unit = {
        FeedListDefaultEmptyContentLayout(viewState = it)
    },
    midContent: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(
        start = MaterialTheme.getSharedSpacing().large,
        end = MaterialTheme.getSharedSpacing().large,
        top = MaterialTheme.getSharedSpacing().small,
        bottom = MaterialTheme.getSharedSpacing().medium
    ),
    onItemClick: ((FeedItemViewData) -> Unit)? = null,
    onItemLongClick: ((FeedItemViewData) -> Unit)? = null,
    onReactionClick: ((FeedItemViewData) -> Unit)? = null,
    onCommentsClick: ((FeedItemViewData) -> Unit)? = null,
    onSharingClick: ((FeedItemViewData) -> Unit)? = null,
    onOptionsClick: ((FeedItemViewData) -> Unit)? = null,
    onBodyClick: ((FeedItemViewData) -> Unit)? = null,
    onPostedByClick: ((FeedItemViewData) -> Unit)? = null
) {
    // Called before the state switch, so it is composed in every state. It receives the same
    // listState that the Data branch's LazyColumn uses, so both work from one scroll position.
    LazyListPagination(listState, loadMoreItems)
    // refreshing follows the caller's isRefreshing flag. onRefresh fires when the user releases a
    // pull past the threshold, and the caller is expected to set isRefreshing in response.
    val refreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefreshRequest
    )
    // pullRefresh sits on the outer Box so it wraps all three states. It reacts to nested scroll,
    // so each branch below draws a scrollable child (a LazyColumn or a verticalScroll Column).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .pullRefresh(refreshState)
    ) {
        when (viewState) {
            FeedState.Loading -> {
                // The list header is drawn above the placeholders, so it stays visible while the
                // first page loads.
                FeedScreenLoadingLayout(
                    contentPadding = contentPadding,
                    color = contentColor,
                    content = {
                        header?.invoke()
                    }
                )
            }

            is FeedState.Data -> {
                // A non-null viewState.color overrides the card colour for every feed item in this
                // state. Otherwise the theme's cardBackground is used.
                val itemBackgroundColor = viewState.color?.let { Color(it) }
                    ?: MaterialTheme.getAppColors().cardBackground
                // The first two items go before midContent, the next two before footer, the rest after it.
                val feedItemsParts = remember(viewState.feedItems) {
                    // Splits on position. For items [A, B, C, D, E, F], first becomes [A, B] and
                    // second becomes [C, D, E, F]. It is remembered on feedItems, so it is
                    // recomputed only when that list changes by equality.
                    viewState.feedItems.partition {
                        viewState.feedItems.indexOf(it) < 2
                    }
                }
                // Splits the remainder again. [C, D, E, F] becomes [C, D] before the footer and
                // [E, F] after it. With two or fewer feed items both parts are empty, but
                // midContent and footer are still emitted.
                val regularFeedItemsParts = remember(feedItemsParts) {
                    feedItemsParts.second.partition {
                        feedItemsParts.second.indexOf(it) < 2
                    }
                }
                // Item order in the column is: header, featured items, first two items,
                // midContent, next two items, footer, remaining items, then the optional loading
                // row.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().large)
                ) {
                    // The header is a list item, so it scrolls away with the feed instead of
                    // staying pinned.
                    header?.let {
                        item {
                            it.invoke()
                        }
                    }
                    // Featured items have no key, so Compose tracks them by position. Inserting
                    // one shifts the state of those after it.
                    items(viewState.featuredFeedItems) {
                        FeedItem(
                            item = it,
                            backgroundColor = itemBackgroundColor,
                            contentColor = contentColor,
                            onReactionClick = onReactionClick,
                            onItemClick = onItemClick,
                            onBodyClick = onBodyClick
                        )
                    }
                    // Keyed by id, which lets rows keep their state when items move. LazyColumn
                    // rejects a key used twice, so ids must be unique across all three keyed
                    // groups.
                    items(feedItemsParts.first, key = { it.id }) {
                        FeedItem(
                            item = it,
                            backgroundColor = itemBackgroundColor,
                            contentColor = contentColor,
                            onReactionClick = onReactionClick,
                            onItemLongClick = onItemLongClick,
                            onItemClick = onItemClick,
                            onCommentsClick = onCommentsClick,
                            onSharingClick = onSharingClick,
                            onOptionsClick = onOptionsClick,
                            onPostedByClick = onPostedByClick
                        )
                    }
                    // midContent always lands after at most two regular items, however long the
                    // feed is.
                    midContent?.let {
                        item {
                            it.invoke()
                        }
                    }
                    items(regularFeedItemsParts.first, key = { it.id }) {
                        FeedItem(
                            item = it,
                            backgroundColor = itemBackgroundColor,
                            contentColor = contentColor,
                            onReactionClick = onReactionClick,
                            onItemLongClick = onItemLongClick,
                            onItemClick = onItemClick,
                            onCommentsClick = onCommentsClick,
                            onSharingClick = onSharingClick,
                            onOptionsClick = onOptionsClick,
                            onPostedByClick = onPostedByClick
                        )
                    }
                    // The footer is not the last row. It sits after the fourth regular item, and
                    // the remaining items follow it.
                    footer?.let {
                        item {
                            it.invoke()
                        }
                    }
                    items(regularFeedItemsParts.second, key = { it.id }) {
                        FeedItem(
                            item = it,
                            backgroundColor = itemBackgroundColor,
                            contentColor = contentColor,
                            onReactionClick = onReactionClick,
                            onItemLongClick = onItemLongClick,
                            onItemClick = onItemClick,
                            onCommentsClick = onCommentsClick,
                            onSharingClick = onSharingClick,
                            onOptionsClick = onOptionsClick,
                            onPostedByClick = onPostedByClick
                        )
                    }
                    // showLoadingMore is read only in the Data branch. It appends a single
                    // placeholder row drawn with index 0.
                    if (showLoadingMore) {
                        item {
                            FeedItemLoadingLayout(0, contentColor)
                        }
                    }
                }
            }

            is FeedState.Empty -> {
                // verticalScroll makes this short Column a nested-scroll source, so pulling down
                // on an empty feed still reaches pullRefresh.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(contentPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    header?.invoke()
                    // This Spacer and the one after emptyContent split the Column's free height in
                    // a 1:4 ratio, so the message sits above the middle.
                    Spacer(modifier = Modifier.weight(1f))
                    // The Column's scope is passed as the receiver, so custom empty content can
                    // use ColumnScope modifiers such as weight and align.
                    emptyContent.invoke(this, viewState)
                    Spacer(modifier = Modifier.weight(4f))
                }

            }
        }
        // Declared after the content, so it draws on top of it. contentPadding keeps it inside the
        // same margins as the list.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = refreshState,
            modifier = Modifier
                .padding(contentPadding)
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * Shows the state's own description when there is one, otherwise the shared Feed_Empty string.
 * AutoSizeText is limited to two lines.
 */
@Composable
fun FeedListDefaultEmptyContentLayout(
    viewState: FeedState.Empty,
) {
    val message = viewState.description ?: stringResource(id = R.string.Feed_Empty)
    AutoSizeText(
        text = message,
        color = MaterialTheme.getAppColors().emptyTextColor,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = MaterialTheme.getSharedTypography().bodyMedium
    )
}

/**
 * Has two header slots. header goes to the outer screen, while listHeader is forwarded as
 * FeedListContentLayout's header and scrolls with the list (or sits above placeholders or the
 * empty message). topPadding becomes the screen's topSpacing.
 */
@Composable
fun FeedListLayout(
    viewState: FeedState,
    listState: LazyListState = rememberLazyListState(),
    backgroundColor: Color = MaterialTheme.getAppColors().background,
    contentColor: Color = MaterialTheme.getAppColors().textPrimary,
    header: @Composable (() -> Unit)? = null,
    listHeader: @Composable (() -> Unit)? = null,
    emptyContent: @Composable ColumnScope.(FeedState.Empty) -> Unit = {
        FeedListDefaultEmptyContentLayout(viewState = it)
    },
    contentPadding: PaddingValues = PaddingValues(
        start = MaterialTheme.getSharedSpacing().large,
        end = MaterialTheme.getSharedSpacing().large,
        top = MaterialTheme.getSharedSpacing().small,
        bottom = MaterialTheme.getSharedSpacing().medium
    ),
    isRefreshing: Boolean,
    showLoadingMore: Boolean,
    onRefreshRequest: () -> Unit,
    loadMoreItems: () -> Unit,
   topPadding: androidx.compose.ui.unit.Dp = MaterialTheme.getShapes().topPadding,
    isScreenRefreshing: Boolean = true,
    onItemClick: ((FeedItemViewData) -> Unit)? = null,
    onItemLongClick: ((FeedItemViewData) -> Unit)? = null,
    onReactionClick: ((FeedItemViewData) -> Unit)? = null,
    onCommentsClick: ((FeedItemViewData) -> Unit)? = null,
    onSharingClick: ((FeedItemViewData) -> Unit)? = null,
    onOptionsClick: ((FeedItemViewData) -> Unit)? = null,
    onBodyClick: ((FeedItemViewData) -> Unit)? = null,
    onPostedByClick: ((FeedItemViewData) -> Unit)? = null
) {
    // listState is handed to both the screen and the inner content, so the screen's header and the
    // feed list share one scroll state.
    ScrollableLazyContentScreen(
        containerColor = backgroundColor,
        lazyListState = listState,
        header = {
            header?.invoke()
        },
        topSpacing = topPadding,
        content = {
            FeedListContentLayout(
                viewState = viewState,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                isRefreshing = isRefreshing,
                showLoadingMore = showLoadingMore,
                onRefreshRequest = onRefreshRequest,
                loadMoreItems = loadMoreItems,
                listState = listState,
                header = listHeader,
                emptyContent = emptyContent,
                contentPadding = contentPadding,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onReactionClick = onReactionClick,
                onCommentsClick = onCommentsClick,
                onSharingClick = onSharingClick,
                onOptionsClick = onOptionsClick,
                onBodyClick = onBodyClick,
                onPostedByClick = onPostedByClick
            )
        }
    )
}

/**
 * With the default Loading state this preview shows the header slots and three placeholders.
 * showLoadingMore has no visible effect here, because only the Data branch reads it.
 */
@Composable
@Preview
private fun FeedListPreview(
    viewState: FeedState = FeedState.Loading,
) {
    FeedListLayout(
        viewState = viewState,
        backgroundColor = MaterialTheme.getAppColors().textPrimary,
        contentColor = MaterialTheme.getAppColors().background,
        header = {},
        listHeader = {},
        isRefreshing = false,
        onRefreshRequest = {},
        loadMoreItems = {},
        showLoadingMore = true,
        onItemLongClick = {},
        onReactionClick = {}
    )
}

/**
 * Stacks the optional content, a medium gap, then placeholder cards. verticalScroll keeps the
 * column scrollable so pull-to-refresh can start from it.
 */
@Composable
private fun FeedScreenLoadingLayout(
    contentPadding: PaddingValues,
    color: Color = MaterialTheme.getAppColors().textPrimary,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
    ) {
        content.invoke()
        Spacer(modifier = Modifier.height(MaterialTheme.getSharedSpacing().medium))
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.getSharedSpacing().large)
        ) {
            // Draws placeholder cards for indexes 0, 1 and 2, passing each index on to
            // FeedItemLoadingLayout.
            repeat(3) {
                FeedItemLoadingLayout(it, color)
            }
        }
    }
}

/**
 * Not composable itself. It returns a composable slot, or null when the item has no options, so a
 * caller can leave the slot out entirely.
 */
fun getFeedItemOptions(
    item: FeedItemViewData,
    onOptionsClick: ((FeedItemViewData) -> Unit)?,
): @Composable (() -> Unit)? {
    val options: @Composable (() -> Unit)? = if (item.hasOptions) {
        {
            // The lambda captures this item, so a click reports the exact item that was shown. If
            // onOptionsClick is null the button still draws but does nothing.
            IconButton(
                onClick = {
                    onOptionsClick?.invoke(item)
                },
            ) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null
                )
            }
        }
    } else {
        null
    }
    return options
}
