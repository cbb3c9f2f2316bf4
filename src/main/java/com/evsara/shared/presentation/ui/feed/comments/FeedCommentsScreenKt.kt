/*
 * Renders the comments screen for a feed post inside ScrollableToolbarScreen, choosing its body
 * from CommentListState. NoContent shows placeholder rows, Data shows either an empty label or the
 * comment list, and any other state leaves the body blank. The input bar at the bottom appears
 * only for Data and reads its text, picture and post flag from that state. Edits and post taps go
 * back through the callbacks, so the caller owns every state change. The scrollToEnd flag drives
 * list scrolling, and a row's profile or option tap passes that row's FeedCommentViewData.
 */
package com.evsara.shared.presentation.ui.feed.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors as evsaraColors
import com.evsara.shared.presentation.ui.common.styles.appSpacing as evsaraSpacing
import com.evsara.shared.presentation.ui.common.styles.appTypography as evsaraTypography
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.feed.comments.views.FeedCommentItemLayout as FeedCommentItem
import com.evsara.shared.presentation.ui.feed.comments.views.FeedCommentItemLoadingLayout
import com.evsara.shared.presentation.ui.feed.comments.views.FeedInputCommentLayout
import feed.comments.CommentListState
import feed.comments.FeedCommentViewData

/**
 * The caller must supply a new viewState after each input change or post. This composable keeps no
 * copy of the comment text, so typed text appears only once the caller's state reflects it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedCommentsScreen(
    viewState: CommentListState,
    isPostingEnabled: Boolean,
    scrollToEnd: Boolean,
    onInputCommentChange: (String) -> (Unit),
    onProfileClick: (item: FeedCommentViewData) -> Unit,
    onCommentOptionClick: (item: FeedCommentViewData) -> Unit,
    onPostClick: () -> (Unit),
) {
    // The toolbar height is fixed at 80.dp. The padding this scaffold hands to content is combined
    // below with the screen's own spacing.
    ScrollableToolbarScreen(
        title = stringResource(R.string.Feed_Comments_Title),
        height = 80.dp,
        bottomBar = {
            if (viewState !is CommentListState.Data) return@ScrollableToolbarScreen

            Column(
                modifier = Modifier
                    .background(MaterialTheme.evsaraColors.background)
                    .imePadding()
            ) {
                // Sits above the input row and shares the bar's background, which is drawn behind
                // both. The bar's imePadding lifts the whole column above the soft keyboard.
                HorizontalSeparatorLine()

                // Remembered so the same requester survives recomposition; a new one each pass
                // would never be the one the input layout was given.
                val focusRequester = remember { FocusRequester() }

                FeedInputCommentLayout(
                    focusRequester = focusRequester,
                    isPostEnabled = viewState.isPostingEnabled,
                    isLoading = isPostingEnabled,
                    input = viewState.inputComment,
                    profilePictureUrl = viewState.profilePictureUrl,
                    onInputChange = onInputCommentChange,
                    onPostClick = onPostClick
                )

                // Keyed on Unit, so focus is requested once when the bar first enters composition
                // and not on later recompositions. Effects run after composition, by which time
                // FeedInputCommentLayout has been composed with this requester.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        },
        content = { paddingToSet ->
            val topPadding = paddingToSet.calculateTopPadding()
            val bottomPadding = paddingToSet.calculateBottomPadding() + MaterialTheme.evsaraSpacing.screenPadding
            val contentPadding = PaddingValues(
                start = MaterialTheme.evsaraSpacing.screenPadding,
                top = topPadding,
                end = MaterialTheme.evsaraSpacing.screenPadding,
                bottom = bottomPadding
            )

            when (viewState) {
                // NoContent is treated as loading and shows skeleton rows. They use the same
                // padding as the real list, so content does not jump when data arrives.
                CommentListState.NoContent -> {
                    LoadingLayout(contentPadding)
                }

                is CommentListState.Data -> {
                    // An empty Data state still shows the input bar, so the first comment can be
                    // written from here.
                    if (viewState.items.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(contentPadding),
                            contentAlignment = Alignment.Center
                        ) {
                            // The 120.dp top padding pushes the label below the exact centre of
                            // the box.
                            AutoSizeText(
                                text = stringResource(R.string.Feed_Comments_EmptyLabel),
                                modifier = Modifier.padding(top = 120.dp),
                                color = MaterialTheme.evsaraColors.text,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.evsaraTypography.body
                            )
                        }
                    } else {
                        // Remembered inside this branch, so the scroll position resets if the list
                        // leaves composition, for example when items become empty and later
                        // refill.
                        val listState = rememberLazyListState()

                        // Restarts whenever scrollToEnd changes and also runs on first
                        // composition. With false, the flag is passed on to
                        // animateScrollToEndScrollContent as animateScroll = false.
                        LaunchedEffect(scrollToEnd) {
                            listState.animateScrollToEndScrollContent(
                                animateScroll = scrollToEnd
                            )
                        }

                        // Read here during composition because pointerInput's block is not
                        // composable and cannot read a CompositionLocal itself.
                        val keyboardController = LocalSoftwareKeyboardController.current
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .imePadding()
                                // Tapping the list hides the keyboard
                                .pointerInput(Unit) {
                                    // With key Unit, the detector is not restarted on
                                    // recomposition and keeps the controller captured on the first
                                    // pass. Taps consumed by child rows do not reach this handler.
                                    detectTapGestures(
                                        onTap = {
                                            keyboardController?.hide()
                                        }
                                    )
                                },
                            state = listState,
                            contentPadding = contentPadding,
                            verticalArrangement = Arrangement.spacedBy(MaterialTheme.evsaraSpacing.itemSpacing)
                        ) {
                            // Items are not keyed, so rows are tracked by position. Each row's
                            // lambdas capture its own item, so a tap reports the comment shown in
                            // that row.
                            items(viewState.items) { item ->
                                FeedCommentItem(
                                    data = item,
                                    onClick = {
                                        onProfileClick(item)
                                    },
                                    onOptionClick = {
                                        onCommentOptionClick(item)
                                    }
                                )
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    )
}

/**
 * The default NoContent state previews the loading skeleton. The input bar does not appear, since
 * it is shown only for Data.
 */
@Preview
@Composable
private fun FeedCommentsPreview(
    viewState: CommentListState = CommentListState.NoContent
) {
    FeedCommentsScreen(
        viewState = viewState,
        isPostingEnabled = false,
        scrollToEnd = false,
        onInputCommentChange = {},
        onProfileClick = {},
        onCommentOptionClick = {},
        onPostClick = {}
    )
}

/**
 * A fixed three rows stand in for comments while loading. The item count does not depend on how
 * many comments will load.
 */
@Composable
private fun LoadingLayout(padding: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.evsaraSpacing.itemSpacing)
    ) {
        // Uses a plain Column rather than a lazy list. Three rows need no recycling and are not
        // meant to scroll.
        repeat(3) {
            FeedCommentItemLoadingLayout()
        }
    }
}
