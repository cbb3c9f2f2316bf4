/*
 * Draws a course profile page from a FeedViewState. A loading state shows ProfileLoadingScreen. A
 * content state passes its post list, the feed refresh and load-more flags and every post callback
 * straight to ProfileDataScreen, along with a header block: the course picture, the course name
 * and optional course-info and message buttons. The screen keeps no state of its own. Visibility
 * comes from the view state, the message button's enabled flag comes from the caller, and every
 * tap is only forwarded through the given lambdas.
 */
package com.evsara.shared.presentation.ui.course.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import app.feed.state.FeedViewState
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getButtonColors
import com.evsara.shared.presentation.ui.common.styles.getButtonDimens
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.images.NetworkImageWithPlaceholder
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.customer.profile.views.ProfileDataScreen
import com.evsara.shared.presentation.ui.customer.profile.views.ProfileLoadingScreen

/**
 * Renders each state supplied by ProfilePreviewProvider with both feed flags false, the message
 * button disabled and no-op callbacks, so header layouts can be checked without live data.
 */
@Composable
@Preview
private fun CourseProfilePreview(@PreviewParameter(ProfilePreviewProvider::class) viewState: FeedViewState) {
    CourseProfileScreen(
        viewState = viewState,
        isMessageButtonEnabled = false,
        isFeedRefreshing = false,
        isFeedLoadingMore = false,
        onMessageClick = {},
        onPostActionClick = {},
        onPostedByClick = {},
        onLikePostClick = {},
        onCommentClick = {},
        onSharePostClick = {},
        onPostOptionsClick = {},
        onLoadMoreFeedItems = {},
        onRefreshFeedItems = {},
        onProfileImageClick = {},
        onCourseInfoClick = {}
    )
}

/**
 * Callers own all behaviour. The composable only decides what to show from viewState and invokes
 * the matching lambda, so a new action needs a new parameter here and in the preview call.
 */
@Composable
fun CourseProfileScreen(
    viewState: FeedViewState,
    isMessageButtonEnabled: Boolean,
    isFeedRefreshing: Boolean,
    isFeedLoadingMore: Boolean,
    onMessageClick: () -> Unit,
    onPostActionClick: (FeedItemViewData) -> Unit,
    onPostedByClick: (FeedItemViewData) -> Unit,
    onLikePostClick: (FeedItemViewData) -> Unit,
    onCommentClick: (FeedItemViewData) -> Unit,
    onSharePostClick: (FeedItemViewData) -> Unit,
    onPostOptionsClick: (FeedItemViewData) -> Unit,
    onLoadMoreFeedItems: () -> Unit,
    onRefreshFeedItems: () -> Unit,
    onProfileImageClick: () -> Unit,
    onCourseInfoClick: () -> Unit
) {
    // Only FeedContent and Loading draw anything. Any other FeedViewState falls into the empty
    // else branch and leaves this area blank.
    when (viewState) {
        is FeedViewState.FeedContent -> {
            // The trailing lambda is the header content handed to ProfileDataScreen. It reads the
            // FeedContent fields captured by the smart cast above.
            ProfileDataScreen(
                feedState = viewState.feedListViewState,
                isRefreshing = isFeedRefreshing,
                isLoading = isFeedLoadingMore,
                onPostActionClick = onPostActionClick,
                onPostedByClick = onPostedByClick,
                onLikePostClick = onLikePostClick,
                onCommentClick = onCommentClick,
                onSharePostClick = onSharePostClick,
                onPostOptionsClick = onPostOptionsClick,
                onLoadMoreFeedItems = onLoadMoreFeedItems,
                onRefreshFeedItems = onRefreshFeedItems
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(20.dp))
                    // The border sits on the wrapping Box rather than on the image. With
                    // CircleShape on both, the 2dp ring follows the 120dp circular picture.
                    Box(
                        modifier = Modifier.border(
                            2.dp,
                            MaterialTheme.getAppColors().border,
                            CircleShape
                        )
                    ) {
                        // Taps give no ripple and are ignored when pictureUrl is empty or only
                        // whitespace. A course without a picture therefore never opens the image
                        // viewer, even if a placeholder is drawn.
                        NetworkImageWithPlaceholder(
                            modifier = Modifier.size(120.dp).noRippleClickable(
                                onClick = {
                                    // Only react when there is a picture to show
                                    if (viewState.pictureUrl.isNotBlank()) {
                                        onProfileImageClick()
                                    }
                                }
                            ),
                            imageUrl = viewState.pictureUrl,
                            shape = CircleShape
                        )
                    }
                    Spacer(Modifier.height(MaterialTheme.getSharedSpacing().medium))
                    AutoSizeText(
                        text = viewState.name,
                        color = MaterialTheme.getAppColors().textPrimary,
                        style = MaterialTheme.getSharedTypography().body,
                    )

                    // This gap is added only when at least one button will appear. If both flags
                    // are false, the name is followed only by the final small spacer, with no
                    // doubled space above an empty row.
                    if (viewState.isCourseInfoAvailable || viewState.isChatAvailable) {
                        Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Both buttons use weight 1f, so they share the row equally. With only one
                        // of them present, that button takes the full width.
                        if (viewState.isCourseInfoAvailable) {
                            TextButton(
                                modifier = Modifier.weight(weight = 1.0f),
                                onClick = onCourseInfoClick,
                                text = stringResource(R.string.CourseDetails_ViewInfo),
                                colors = MaterialTheme.getButtonColors().content,
                                dimens = MaterialTheme.getButtonDimens().medium,
                                contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().medium)
                            )
                        }

                        // The middle gap appears only when both buttons are shown. Example: info
                        // true and chat false gives one full-width button with no spacer.
                        if (viewState.isCourseInfoAvailable && viewState.isChatAvailable) {
                            Spacer(Modifier.width(MaterialTheme.getSharedSpacing().medium))
                        }

                        // Visibility and enabled state are independent. isChatAvailable decides
                        // whether the button exists, and isMessageButtonEnabled decides whether it
                        // responds, so a visible but disabled button is possible.
                        if (viewState.isChatAvailable) {
                            TextButton(
                                modifier = Modifier.weight(weight = 1.0f),
                                onClick = onMessageClick,
                                text = stringResource(R.string.BuddyDetails_MessageBtn),
                                colors = MaterialTheme.getButtonColors().container,
                                enabled = isMessageButtonEnabled,
                                dimens = MaterialTheme.getButtonDimens().medium,
                                contentPadding = PaddingValues(horizontal = MaterialTheme.getSharedSpacing().medium)
                            )
                        }
                    }
                    // This always-present spacer separates the header from whatever
                    // ProfileDataScreen places after it.
                    Spacer(Modifier.height(MaterialTheme.getSharedSpacing().small))
                }
            }
        }

        // Loading is matched by equality rather than by type, so it is a single instance with no
        // data of its own.
        FeedViewState.Loading -> ProfileLoadingScreen()
        else -> {}
    }
}
