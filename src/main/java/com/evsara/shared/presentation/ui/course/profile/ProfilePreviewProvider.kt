/*
 * Supplies Compose previews with a fixed sequence of profile feed states, and a preview bound to
 * this provider renders once per state, in sequence order. The first state is full content with
 * two posts. One is a generic post carrying details, an action, reactions and one comment. The
 * other is a score post with a round summary and two posted-on images. The next three are content
 * states whose list is empty with course info off, empty with chat and course info off, and still
 * loading. The last is the screen-wide loading state. Every value is built from literals, so
 * nothing here reads data or changes between calls.
 */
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
 * Implements the tooling interface by overriding only values. The FeedViewState type argument
 * limits these samples to previews whose parameter is a FeedViewState.
 */
class ProfilePreviewProvider : PreviewParameterProvider<FeedViewState> {
    /**
     * Declared with a getter rather than an initializer, so every read builds new state objects
     * instead of handing back one stored sequence.
     */
    override val values: Sequence<FeedViewState>
        get() {
            // sequenceOf keeps argument order, which fixes the order of the generated previews.
            // The fourth and fifth entries differ in where loading is shown. The fourth is
            // FeedContent with name and flags set and only its feed list in FeedState.Loading,
            // while the fifth replaces the whole state with FeedViewState.Loading. The first entry
            // passes an empty featured list and a null color to FeedState.Data. Each empty-list
            // state builds its own FeedState.Empty(). In the score post the score, target, par and
            // difference fields are preformatted strings handed over as they are, and its comments
            // field is null while canSeeComments is true.
            return sequenceOf(
                // OK with entries
                FeedViewState.FeedContent(
                    name = "John Doe",
                    pictureUrl = "",
                    isChatAvailable = true,
                    isCourseInfoAvailable = true,
                    feedListViewState = FeedState.Data(
                        feedItems = listOf(
                            FeedItemViewData(
                                id = 1,
                                body = FeedItemBodyViewData(
                                    text = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                                    info = "1 hour ago",
                                    postedBy = FeedItemPostedByViewData(
                                        name = "John Doe",
                                        imageUrl = "",
                                        username = "@johndoe"
                                    )
                                ),
                                details = FeedItemViewData.Details.Generic(listOf("Test1", "Test2")),
                                action = "Make a Reservation",
                                hasOptions = true,
                                reactions = FeedItemViewData.Reactions(isLiked = true, likeCount = 32),
                                comments = FeedItemViewData.Comments(profilePictureUrl = "",
                                    comments = listOf(
                                        FeedCommentViewData(
                                            id = 1,
                                            name = "Johny Depp",
                                            username = "@johndoe",
                                            profilePictureUrl = "",
                                            text = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                                            time = "3 hours agon"
                                        )
                                    ), totalCommentCount = 29),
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
                                        username = null
                                    )
                                ),
                                details = FeedItemViewData.Details.Score(
                                    scoreType = RoundScoreSummaryTypeViewData(
                                        R.string.Scoring_TargetMissed, R.drawable.ic_target_missed
                                    ),
                                    scoreData = RoundSummaryScoreViewData(
                                        score = "82",
                                        targetScore = "85",
                                        scoreOverTargetScore = "+1",
                                        par = "72",
                                        scoreOverPar = "+2"
                                    ),
                                    gameData = RoundSummaryGameViewData(date = "Nov 13",
                                        holes = "18 HOLES",
                                        courseName = "Black Course",
                                        par = "72",
                                        distance = "6931 Yards",
                                        rating = "74.1 / 135"
                                    )
                                ),
                                action = null,
                                hasOptions = false,
                                reactions = FeedItemViewData.Reactions(
                                    isLiked = false, likeCount = 24
                                ),
                                comments = null,
                                sharing = FeedItemViewData.Sharing(false),
                                canSeeComments = true,
                                isFeatured = false,
                                postedOn = FeedItemViewData.PostedOn(
                                    images = listOf(
                                        "", ""
                                    )
                                )
                            )
                        ),
                        featuredFeedItems = listOf(),
                        color = null
                    )
                ),
                // Empty list
                FeedViewState.FeedContent(
                    name = "John Doe",
                    pictureUrl = "",
                    isChatAvailable = true,
                    isCourseInfoAvailable = false,
                    feedListViewState = FeedState.Empty()
                ),
                // Empty guest
                FeedViewState.FeedContent(
                    name = "John Doe",
                    pictureUrl = "",
                    isChatAvailable = false,
                    isCourseInfoAvailable = false,
                    feedListViewState = FeedState.Empty()
                ),
                FeedViewState.FeedContent(
                    name = "John Doe",
                    pictureUrl = "",
                    isChatAvailable = true,
                    isCourseInfoAvailable = false,
                    feedListViewState = FeedState.Loading
                ),
                // Loading
                FeedViewState.Loading
            )
        }
}
