/*
 * Lays out a profile screen where a header supplied by the caller sits above a feed list and
 * slides up as the list scrolls, under a fixed top app bar. Two pieces of state tie the parts
 * together: the header's measured pixel height and a clamped scroll offset. The height sets the
 * list's top content padding and the limit of the offset. A nested scroll connection adds the
 * list's consumed vertical scroll to the offset that moves the header. The feed is drawn first and
 * the header and app bar are drawn over it, so the header covers the list until it is scrolled
 * away.
 */
package com.evsara.shared.presentation.ui.customer.profile.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.PrimaryButton
import com.evsara.shared.presentation.ui.common.views.screens.DefaultTopAppBar
import com.evsara.shared.presentation.ui.feed.list.views.FeedListContentLayout
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import app.feed2.FeedState
import feed.comments.FeedCommentViewData
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Renders one generic post, which has an action, pictures and one comment. It also renders one
 * score post with no comments but with posted-on images, so both detail variants appear above a
 * sample header column.
 */
@Preview
@Composable
private fun ProfileDataPreview() {
    val bodyViewData1 =
        FeedItemBodyViewData(
            text = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
            info = "1 hour ago",
            postedBy =
                FeedItemPostedByViewData(
                    name = "John Doe",
                    imageUrl = "",
                    username = "@johndoe",
                ),
        )

    val generic =
        FeedItemViewData.Details.Generic(
            pictures = listOf("Test1", "Test2"),
        )

    val reactions =
        FeedItemViewData.Reactions(
            isLiked = true,
            likeCount = 32,
        )

    val comments =
        listOf(
            FeedCommentViewData(
                id = 1,
                name = "Johny Depp",
                username = "@johndoe",
                profilePictureUrl = "",
                text = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                time = "3 hours agon",
            ),
        )

    val commentsviewData =
        FeedItemViewData.Comments(
            profilePictureUrl = "",
            comments = comments,
            totalCommentCount = 29,
        )

    val sharing =
        FeedItemViewData.Sharing(
            isLoading = false,
        )

    val feedItem1 =
        FeedItemViewData(
            id = 1,
            body = bodyViewData1,
            action = "Make a Reservation",
            details = generic,
            hasOptions = true,
            reactions = reactions,
            comments = commentsviewData,
            sharing = sharing,
            postedOn = null,
            canSeeComments = true,
            isFeatured = false,
        )

    val bodyViewData2 =
        FeedItemBodyViewData(
            text = "Check out my score...",
            info = "2 hours ago",
            postedBy =
                FeedItemPostedByViewData(
                    name = "John Doe",
                    imageUrl = "",
                    username = null,
                ),
        )

    // Score Details
    val summaryType =
        RoundScoreSummaryTypeViewData(
            titleRes = R.string.Scoring_TargetMissed,
            iconRes = R.drawable.ic_target_missed,
        )

    val summaryViewData =
        RoundSummaryScoreViewData(
            score = "82",
            targetScore = "85",
            scoreOverTargetScore = "+1",
            par = "72",
            scoreOverPar = "+2",
        )

    val gameViewData =
        RoundSummaryGameViewData(
            date = "Nov 13",
            holes = "18 HOLES",
            courseName = "Black Course",
            par = "72",
            distance = "6931 Yards",
            rating = "74.1 / 135",
        )

    val score =
        FeedItemViewData.Details.Score(
            scoreType = summaryType,
            scoreData = summaryViewData,
            gameData = gameViewData,
        )

    val reactionsNoComments =
        FeedItemViewData.Reactions(
            isLiked = false,
            likeCount = 24,
        )

    val noCommentsview =
        FeedItemViewData.Sharing(
            isLoading = false,
        )

    val postedOn =
        FeedItemViewData.PostedOn(
            images =
                listOf(
                    "",
                    "",
                ),
        )

    val feedItem2 =
        FeedItemViewData(
            id = 2,
            body = bodyViewData2,
            action = null,
            details = score,
            hasOptions = false,
            reactions = reactionsNoComments,
            comments = null,
            sharing = noCommentsview,
            postedOn = postedOn,
            canSeeComments = true,
            isFeatured = false,
        )

    // The trailing lambda becomes the sliding header, and every feed callback here is a no-op.
    ProfileDataScreen(
        feedState =
            FeedState.Data(
                feedItems = listOf(feedItem1, feedItem2),
                featuredFeedItems = emptyList<FeedItemViewData>(),
                color = null,
            ),
        isLoading = false,
        isRefreshing = false,
        onPostActionClick = { },
        onPostedByClick = { },
        onLikePostClick = { },
        onCommentClick = { },
        onSharePostClick = { },
        onPostOptionsClick = { },
        onLoadMoreFeedItems = { },
        onRefreshFeedItems = { },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.sharedSpacing.extraLarge),
        ) {
            Text(
                text = "Email: user@mail.example",
                color = MaterialTheme.appColors.onTertiary,
                maxLines = 1,
            )

            Text(
                text = "Mobile number: +12 345 67 89",
                color = MaterialTheme.appColors.onTertiary,
                maxLines = 1,
            )

            Text(
                text = "Stripe account status: Approved",
                color = MaterialTheme.appColors.onTertiary,
                maxLines = 1,
            )

            PrimaryButton(
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = MaterialTheme.sharedSpacing.large),
                text = "Onboard to Stripe",
                onClick = {},
            )
        }
    }
}

/**
 * A null feedState draws no list, only the header and the app bar. All post and paging callbacks
 * are handed unchanged to FeedListContentLayout.
 */
@Composable
fun ProfileDataScreen(
    feedState: FeedState?,
    isLoading: Boolean,
    isRefreshing: Boolean,
    onPostActionClick: (FeedItemViewData) -> Unit,
    onPostedByClick: (FeedItemViewData) -> Unit,
    onLikePostClick: (FeedItemViewData) -> Unit,
    onCommentClick: (FeedItemViewData) -> Unit,
    onSharePostClick: (FeedItemViewData) -> Unit,
    onPostOptionsClick: (FeedItemViewData) -> Unit,
    onLoadMoreFeedItems: () -> Unit,
    onRefreshFeedItems: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Holds the header content's height in pixels, written after layout by onGloballyPositioned.
    // It is 0 on the first frame, so the list padding and the scroll range leave out the header
    // until the next recomposition after it is measured.
    var headerHeight by remember { mutableFloatStateOf(0f) }

    // Holds the header's vertical shift in pixels, kept within -headerHeight..0. At 0 the header
    // sits in place, and at -headerHeight it has moved up by its full height.
    var scrollOffset by remember { mutableFloatStateOf(0f) }

    // PaddingValues needs Dp, so the measured pixel height is converted with the current density.
    val headerHeightDp = with(LocalDensity.current) { headerHeight.toDp() }

    // Used as the header's top padding and also added to the list's top padding. This starts the
    // list's first item below the header's content rather than behind it.
    val headerBottomPadding = 40.dp

    // Moves the header along with the list scroll, at most by its own height
    val nestedScrollConnection =
        remember {
            object : NestedScrollConnection {
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    // Only the scroll the list actually consumed is used. Once the list reaches an
                    // end and consumes nothing, the header stops moving as well. Dragging content
                    // upward gives a negative y, which pushes the header up.
                    val scrollDelta = consumed.y
                    // Example with headerHeight 300: consumed -120 gives -120, and a further -250
                    // gives -370, clamped to -300. A later +50 gives -250. The range stays valid
                    // because a measured height is never negative.
                    scrollOffset = (scrollOffset + scrollDelta).coerceIn(-headerHeight, 0f)
                    // Returning zero claims none of the scroll, so parents still receive the full
                    // remaining amount.
                    return Offset.Zero
                }
            }
        }

    // This Box holds only the list, and the nested scroll modifier lets it observe the list's
    // scrolling. The header Box below is declared later, so it is drawn on top.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColors.primary)
                .nestedScroll(nestedScrollConnection),
    ) {
        feedState?.let {
            FeedListContentLayout(
                feedState = it,
                swipeRefreshPrimaryColor = MaterialTheme.appColors.primary,
                swipeRefreshSecondaryColor = MaterialTheme.appColors.secondary,
                onLoadMoreFeedItems = onLoadMoreFeedItems,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                onRefreshFeedItems = onRefreshFeedItems,
                contentPadding =
                    PaddingValues(
                        start = MaterialTheme.sharedSpacing.extraMedium,
                        top = headerHeightDp + headerBottomPadding,
                        end = MaterialTheme.sharedSpacing.extraMedium,
                        bottom = MaterialTheme.sharedSpacing.extraMedium,
                    ),
                onPostActionClick = onPostActionClick,
                onPostedByClick = onPostedByClick,
                onLikePostClick = onLikePostClick,
                onPostOptionsClick = onPostOptionsClick,
                onCommentClick = onCommentClick,
                onSharePostClick = onSharePostClick,
            )
        }
    }

    // This second layer draws over the feed and does not take part in its nested scrolling.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The order of modifiers matters here. onGloballyPositioned comes after padding, so the
        // stored height is the content's height without the padding. The offset moves the header
        // by scrollOffset without changing its measured size, and the background comes after the
        // offset so it moves with the content and hides the list beneath it.
        Box(
            modifier =
                Modifier
                    .padding(
                        start = MaterialTheme.sharedSpacing.extraMedium,
                        top = headerBottomPadding,
                        end = MaterialTheme.sharedSpacing.extraMedium,
                        bottom = MaterialTheme.sharedSpacing.extraMedium,
                    )
                    .onGloballyPositioned { headerHeight = it.size.height.toFloat() }
                    .offset { IntOffset(0, scrollOffset.roundToInt()) }
                    .background(MaterialTheme.appColors.primary),
        ) {
            content()
        }
        // Declared last, so it is drawn above the sliding header, and it is not offset. The header
        // therefore slides underneath a bar that stays at a fixed 55dp height.
        DefaultTopAppBar(
            modifier = Modifier.height(55.dp),
            containerColor = MaterialTheme.appColors.primary,
        )
    }
}
