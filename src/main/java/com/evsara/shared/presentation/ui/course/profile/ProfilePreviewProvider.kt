package com.evsara.shared.presentation.ui.course.profile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.feed.state.FeedViewState
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import app.feed2.FeedState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import feed.comments.FeedCommentViewData

/**
 * Supplies sample feed states to Compose previews, one preview per element, covering a populated
 * feed, two empty feeds that differ only in isGuest, a feed whose inner state is loading, and the
 * top-level loading state.
 */
class ProfilePreviewProvider : PreviewParameterProvider<FeedViewState> {
    /**
     * Built in a getter, so every read creates a fresh sequence with new objects rather than
     * sharing one instance between previews.
     */
    override val values: Sequence<FeedViewState>
        get() {
            // The order of elements is the order previews are rendered in; the first entry mixes a
            // generic post that has comments with a score post whose comments are null, so both
            // comment layouts appear together.
            return sequenceOf(
                // OK with entries
                FeedViewState.FeedContent(
                    firstName = "John Doe",
                    pictureUrl = "",
                    isGuest = true,
                    canCreatePosts = true,
                    feedState = FeedState.Data(
                        items = listOf(
                            FeedItemViewData(
                                id = 1,
                                body = FeedItemBodyViewData(
                                    title = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                                    dateTime = "1 hour ago",
                                    postedBy = FeedItemPostedByViewData(
                                        name = "John Doe",
                                        imageUrl = "",
                                        tag = "@johndoe"
                                    )
                                ),
                                details = FeedItemViewData.Details.Generic(listOf("Test1", "Test2")),
                                action = "Make a Reservation",
                                hasOptions = true,
                                reactions = FeedItemViewData.Reactions(dislike = true, likesAmount = 32),
                                comments = FeedItemViewData.Comments(newCommentText = "",
                                    comments = listOf(
                                        FeedCommentViewData(
                                            id = 1,
                                            name = "Johny Depp",
                                            tag = "@johndoe",
                                            imageUrl = "",
                                            subtitle = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                                            dateTime = "3 hours agon"
                                        )
                                    ), totalAmount = 29),
                                sharing = FeedItemViewData.Sharing(false),
                                postedOn = null,
                                canSeeComments = true,
                                isFeatured = false
                            ),
                            // Score
                            FeedItemViewData(
                                id = 2,
                                body = FeedItemBodyViewData(
                                    "Check out my score...", "2 hours ago", FeedItemPostedByViewData(
                                        name = "John Doe",
                                        imageUrl = "",
                                        tag = null
                                    )
                                ),
                                details = FeedItemViewData.Details.Score(
                                    status = RoundScoreSummaryTypeViewData(
                                        R.string.Scoring_TargetMissed, R.drawable.ic_target_missed
                                    ),
                                    score = RoundSummaryScoreViewData(
                                        totalGross = "82",
                                        diffGross = "85",
                                        grossIcon = "+1",
                                        totalNet = "72",
                                        diffNet = "+2"
                                    ),
                                    game = RoundSummaryGameViewData(date = "Nov 13",
                                        holesPlayed = "18 HOLES",
                                        courseName = "Black Course",
                                        totalPar = "72",
                                        totalYards = "6931 Yards",
                                        slopeRating = "74.1 / 135"
                                    )
                                ),
                                action = null,
                                hasOptions = false,
                                reactions = FeedItemViewData.Reactions(
                                    dislike = false, likesAmount = 24
                                ),
                                comments = null,
                                sharing = FeedItemViewData.Sharing(false),
                                canSeeComments = true,
                                isFeatured = false,
                                postedOn = FeedItemViewData.PostedOn(
                                    messages = listOf(
                                        "", ""
                                    )
                                )
                            )
                        ),
                        featuredItems = listOf(),
                        error = null
                    )
                ),
                // Empty list
                FeedViewState.FeedContent(
                    firstName = "John Doe",
                    pictureUrl = "",
                    isGuest = true,
                    canCreatePosts = false,
                    feedState = FeedState.Empty()
                ),
                // Empty guest
                FeedViewState.FeedContent(
                    firstName = "John Doe",
                    pictureUrl = "",
                    isGuest = false,
                    canCreatePosts = false,
                    feedState = FeedState.Empty()
                ),
                FeedViewState.FeedContent(
                    firstName = "John Doe",
                    pictureUrl = "",
                    isGuest = true,
                    canCreatePosts = false,
                    feedState = FeedState.Loading
                ),
                // Loading
                FeedViewState.Loading
            )
        }
}
