/*
 * Supplies sample feed screen states to Compose previews, so the feed can be rendered in the IDE
 * without a view model or data source. The values getter first builds one FeedState.Data with
 * three regular posts and one featured post. It then wraps that data, along with empty and loading
 * feeds, into four FeedUiState instances. The preview tooling renders each element of the returned
 * sequence as a separate preview. No state is kept between reads: everything is built inside the
 * getter.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.feed2.FeedFilterItemViewData
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import app.feed2.FeedState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import feedui.FeedUiState
import feed.comments.FeedCommentViewData
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class FeedPreviewProvider : PreviewParameterProvider<FeedUiState> {
    /**
     * A custom getter instead of an initializer, so the whole object graph, including the four
     * states, is built again each time the tooling reads values.
     */
    override val values: Sequence<FeedUiState>
        get() {
            // Posts cover both Details variants: Generic with two picture asset names, and Score
            // with a round score summary and a game summary. The first and third posts share id 1,
            // text and title; they differ only in username2 (a handle versus null) and
            // showComments (false versus true), so both layouts appear. The second post is the
            // only one with non-null comments: one posted comment against a commentsNumber of 29,
            // and an empty myNewComment. The single featured post repeats the first post's content
            // with a null username2, and initialScrollIndex is passed as null.
            val feedState = FeedState.Data(
                posts = listOf<FeedItemViewData>(
                    FeedItemViewData(
                        id = 1,
                        body = FeedItemBodyViewData(
                            text = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                            createdAt = "1 hour ago",
                            postedBy = FeedItemPostedByViewData(
                                username = "John Doe",
                                avatar = "",
                                username2 = "@johndoe",
                            ),
                        ),
                        title = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            pictureAssetNames = listOf("Test1", "Test2")
                        ),
                        canGiveReview = false,
                        reactions = FeedItemViewData.Reactions(
                            userGaveLike = true,
                            likeNumber = 24
                        ),
                        comments = null,
                        sharing = FeedItemViewData.Sharing(isSharedAlready = false),
                        moreActions = null,
                        showReviewHelpText = true,
                        showComments = false,
                    ),
                    FeedItemViewData(
                        id = 2,
                        body = FeedItemBodyViewData(
                            text = "Check out my score...",
                            createdAt = "2 hours ago",
                            postedBy = FeedItemPostedByViewData(
                                username = "John Doe",
                                avatar = "",
                                username2 = null,
                            ),
                        ),
                        title = null,
                        details = FeedItemViewData.Details.Score(
                            scoreType = RoundScoreSummaryTypeViewData(
                                R.string.Scoring_TargetMissed, R.drawable.ic_target_missed
                            ),
                            scoreSummary = RoundSummaryScoreViewData(
                                scoreNumber = "82",
                                targetScoreNumber = "85",
                                targetScoreDeltaValue = "+1",
                                parScoreNumber = "72",
                                parScoreDeltaValue = "+2"
                            ),
                            gameSummary = RoundSummaryGameViewData(
                                date = "Nov 13",
                                roundTypeName = "18 HOLES",
                                holeName = "Black Course",
                                parValue = "72",
                                distance = "6931 Yards",
                                rating = "74.1 / 135",
                            )
                        ),
                        canGiveReview = true,
                        reactions = FeedItemViewData.Reactions(
                            userGaveLike = true,
                            likeNumber = 24
                        ),
                        comments = FeedItemViewData.Comments(
                            myNewComment = "",
                            postedComments = listOf(
                                FeedCommentViewData(
                                    id = 1,
                                    username = "Johny Depp",
                                    username2 = "@johndoe",
                                    avatar = "",
                                    comment = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                                    createdAt = "3 hours agon",
                                ),
                            ),
                            commentsNumber = 29
                        ),
                        sharing = FeedItemViewData.Sharing(isSharedAlready = false),
                        moreActions = null,
                        showReviewHelpText = false,
                        showComments = false,
                    ),
                    FeedItemViewData(
                        id = 1,
                        body = FeedItemBodyViewData(
                            text = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                            createdAt = "1 hour ago",
                            postedBy = FeedItemPostedByViewData(
                                username = "John Doe",
                                avatar = "",
                                username2 = null,
                            ),
                        ),
                        title = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            pictureAssetNames = listOf("Test1", "Test2")
                        ),
                        canGiveReview = false,
                        reactions = FeedItemViewData.Reactions(
                            userGaveLike = true,
                            likeNumber = 24
                        ),
                        comments = null,
                        sharing = FeedItemViewData.Sharing(isSharedAlready = false),
                        moreActions = null,
                        showReviewHelpText = true,
                        showComments = true,
                    ),
                ),
                featuredPosts = listOf(
                    FeedItemViewData(
                        id = 1,
                        body = FeedItemBodyViewData(
                            text = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                            createdAt = "1 hour ago",
                            postedBy = FeedItemPostedByViewData(
                                username = "John Doe",
                                avatar = "",
                                username2 = null,
                            ),
                        ),
                        title = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            pictureAssetNames = listOf("Test1", "Test2")
                        ),
                        canGiveReview = false,
                        reactions = FeedItemViewData.Reactions(
                            userGaveLike = true,
                            likeNumber = 24
                        ),
                        comments = null,
                        sharing = FeedItemViewData.Sharing(isSharedAlready = false),
                        moreActions = null,
                        showReviewHelpText = true,
                        showComments = false,
                    )
                ),
                initialScrollIndex = null
            )

            // The first state maps every FilterType entry to a filter item and sets
            // currentFeedTypeIndex to 0, the first entry in declaration order. Only GIVEAWAYS gets
            // the counter text "3"; each other entry gets null. The other three states omit
            // feedTypes and currentFeedTypeIndex and so take FeedUiState's defaults. The two Empty
            // states switch showPlayingGroup and showGamesSearch on and off together. Loading is
            // referenced without a constructor call, unlike Empty().
            return sequenceOf(
                FeedUiState(
                    feedState = feedState,
                    showPlayingGroup = true,
                    showGamesSearch = true,
                    feedTypes = FeedFilterItemViewData.FilterType.entries.map { feedType ->
                        FeedFilterItemViewData(
                            type = feedType,
                            showCounterText = if (feedType == FeedFilterItemViewData.FilterType.GIVEAWAYS) "3" else null
                        )
                    },
                    currentFeedTypeIndex = 0
                ),
                FeedUiState(
                    feedState = FeedState.Empty(),
                    showPlayingGroup = true,
                    showGamesSearch = true,
                ),
                FeedUiState(
                    feedState = FeedState.Empty(),
                    showPlayingGroup = false,
                    showGamesSearch = false,
                ),
                FeedUiState(
                    feedState = FeedState.Loading,
                    showPlayingGroup = false,
                    showGamesSearch = false,
                ),
            )
        }
}
