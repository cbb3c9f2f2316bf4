/*
 * Supplies a fixed sequence of four FeedItemViewData samples so that Compose previews can draw a
 * single feed item in several configurations. The only link to the rest of the app is the
 * PreviewParameterProvider contract: the preview tooling reads values and renders the annotated
 * composable once for each element. The first two samples differ only in their id and in having an
 * empty versus a two-entry image list. The third adds a call to action and has no comments and no
 * posted-by images. The fourth switches to score details. All text is literal, and every image URL
 * is an empty string.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import feed.comments.FeedCommentViewData

/**
 * Holds no fields of its own, so it keeps no state between preview renders. The ids of the samples
 * are 3, 1, 1 and 2, so id alone does not tell two samples apart; only their position in the
 * sequence does. Reactions and Sharing are built from positional arguments, so reordering their
 * constructor parameters would silently change what these previews show.
 */
class FeedItemPreviewProvider : PreviewParameterProvider<FeedItemViewData> {
    override val values: Sequence<FeedItemViewData>
        get() = sequenceOf(
            FeedItemViewData(
                3,
                FeedItemBodyViewData(
                    message = "This month you can benefit of 20% promo on all bookings." + "\n" +
                            "Use the promo 20OFF at checkout.",
                    postedOn = "1 hour ago",
                    postedBy = FeedItemPostedByViewData(
                        title = "John Doe",
                        imageUrl = "",
                        username = "@johndoe"
                    )
                ),
                callToAction = null,
                details = FeedItemViewData.Details.Generic(
                    images = listOf()
                ),
                isBookmarked = false,
                reactions = FeedItemViewData.Reactions(
                    true,
                    32
                ),
                comments = FeedItemViewData.Comments(
                    userImageUrl = "", list = listOf(
                        FeedCommentViewData(
                            id = 1,
                            username = "Johny Depp",
                            userHandle = "@johndoe",
                            userImageUrl = "",
                            message = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                            postedOn = "3 hours agon"
                        )
                    ), count = 29
                ),
                share = FeedItemViewData.Sharing(false),
                postedBy = FeedItemViewData.PostedOn(images = listOf("", "")),
                isPublic = true,
                isScore = false
            ),
            FeedItemViewData(
                1,
                FeedItemBodyViewData(
                    message = "This month you can benefit of 20% promo on all bookings." + "\n" +
                            "Use the promo 20OFF at checkout.",
                    postedOn = "1 hour ago",
                    postedBy = FeedItemPostedByViewData(
                        title = "John Doe",
                        imageUrl = "",
                        username = "@johndoe"
                    )
                ),
                callToAction = null,
                details = FeedItemViewData.Details.Generic(
                    images = listOf("Test1", "Test2")
                ),
                isBookmarked = false,
                reactions = FeedItemViewData.Reactions(
                    true,
                    32
                ),
                comments = FeedItemViewData.Comments(
                    userImageUrl = "", list = listOf(
                        FeedCommentViewData(
                            id = 1,
                            username = "Johny Depp",
                            userHandle = "@johndoe",
                            userImageUrl = "",
                            message = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                            postedOn = "3 hours agon"
                        )
                    ), count = 29
                ),
                share = FeedItemViewData.Sharing(false),
                postedBy = FeedItemViewData.PostedOn(images = listOf("", "")),
                isPublic = true,
                isScore = false
            ),
            FeedItemViewData(
                id = 1,
                body = FeedItemBodyViewData(
                    message = "This month you can benefit of 20% promo on all bookings." + "\n" +
                            "Use the promo 20OFF at checkout.",
                    postedOn = "1 hour ago",
                    postedBy = FeedItemPostedByViewData("John Doe", "", null)
                ),
                callToAction = "Make a Reservation",
                details = FeedItemViewData.Details.Generic(
                    images = listOf("Test1", "Test2")
                ),
                isBookmarked = false,
                reactions = FeedItemViewData.Reactions(
                    false,
                    24
                ),
                comments = FeedItemViewData.Comments(
                    userImageUrl = "", list = listOf(), count = 0
                ),
                share = FeedItemViewData.Sharing(false),
                postedBy = null,
                isPublic = true,
                isScore = false
            ),
            FeedItemViewData(
                id = 2,
                body = FeedItemBodyViewData(
                    message = "Check out my score...",
                    postedOn = "2 hours ago",
                    postedBy = FeedItemPostedByViewData("John Doe", "", null)
                ),
                callToAction = null,
                details = FeedItemViewData.Details.Score(
                    type = RoundScoreSummaryTypeViewData(
                        com.evsara.shared.presentation.R.string.Scoring_TargetMissed,
                        R.drawable.ic_target_missed
                    ),
                    score = RoundSummaryScoreViewData(
                        out = "82",
                        back = "85",
                        total = "+1",
                        handicap = "72",
                        differential = "+2"
                    ),
                    game = RoundSummaryGameViewData(
                        date = "Nov 13",
                        holes = "18 HOLES",
                        course = "Black Course",
                        par = "72",
                        yards = "6931 Yards",
                        slope = "74.1 / 135"
                    ),
                ),
                isBookmarked = true,
                reactions = FeedItemViewData.Reactions(
                    true,
                    32
                ),
                comments = FeedItemViewData.Comments(
                    userImageUrl = "", list = listOf(
                        FeedCommentViewData(
                            id = 1,
                            username = "Johny Depp",
                            userHandle = "@johndoe",
                            userImageUrl = "",
                            message = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                            postedOn = "3 hours agon"
                        )
                    ), count = 29
                ),
                share = FeedItemViewData.Sharing(false),
                postedBy = null,
                isPublic = false,
                isScore = true
            )
        )
}
