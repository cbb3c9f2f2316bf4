/*
 * Gives Compose previews one FeedState of each kind shown here: a populated Data state, an Empty
 * state and Loading. The preview tooling reads values and renders the annotated composable once
 * for each state. The Data sample holds three regular feed items and one promoted item. It reuses
 * the same literal messages, names and score figures as the single-item provider in this package,
 * and it passes null as its third, positional argument. The Empty and Loading states carry no
 * items, so their previews show the screen without any feed content.
 */
package com.evsara.shared.presentation.ui.feed.list.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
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
 * The feed items use the ids 1, 2 and 1, and the promoted item also uses 1, so ids repeat inside a
 * single Data state. isScore is set independently of the details type. The second item pairs
 * Details.Score with isScore true, while the third pairs Details.Generic with isScore true. The
 * second item passes comments = null rather than an empty Comments, so the preview exercises the
 * nullable path. Every other item carries one comment with a count of 29. The second item is also
 * the only one with a non-null PostedOn, which holds two empty image strings.
 */
class FeedStatePreviewProvider : PreviewParameterProvider<FeedState> {
    /**
     * The getter rebuilds everything on each access: Empty() is a constructor call, so each read
     * creates a new instance. Loading is referenced without a call, so every read yields the same
     * value. Some FeedCommentViewData instances pass the same six values positionally that other
     * samples pass by name, in the order id, username, userHandle, userImageUrl, message,
     * postedOn. The positional FeedItemViewData call in promotedItems depends on the same ordering
     * of id and body. The score figures are plain strings, such as "82", "+1" and "74.1 / 135", so
     * nothing here is computed or formatted before display.
     */
    override val values: Sequence<FeedState>
        get() = sequenceOf(
            FeedState.Data(
                feedItems = listOf(
                    FeedItemViewData(
                        id = 1,
                        body = FeedItemBodyViewData(
                            message = "This month you can benefit of 20% promo on all bookings." + "\n" +
                                    "Use the promo 20OFF at checkout.",
                            postedOn = "1 hour ago",
                            postedBy = FeedItemPostedByViewData("John Doe", "", "@johndoe")
                        ),
                        callToAction = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            images = listOf("Test1", "Test2")
                        ),
                        isBookmarked = true,
                        reactions = FeedItemViewData.Reactions(
                            true,
                            32
                        ),
                        comments = FeedItemViewData.Comments(
                            userImageUrl = "", list = listOf(
                                FeedCommentViewData(
                                    1, "Johny Depp", "@johndoe", "",
                                    "Hey, John, welcome to our Golf Course, happy you like playing here...",
                                    "3 hours agon"
                                )
                            ), count = 29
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
                        isBookmarked = false,
                        reactions = FeedItemViewData.Reactions(
                            false,
                            24
                        ),
                        comments = null,
                        share = FeedItemViewData.Sharing(false),
                        isPublic = true,
                        isScore = true,
                        postedBy = FeedItemViewData.PostedOn(images = listOf("", ""))
                    ),
                    FeedItemViewData(
                        id = 1,
                        body = FeedItemBodyViewData(
                            message = "This month you can benefit of 20% promo on all bookings." + "\n" +
                                    "Use the promo 20OFF at checkout.",
                            postedOn = "1 hour ago",
                            postedBy = FeedItemPostedByViewData(
                                title = "John Doe",
                                imageUrl = "",
                                username = null
                            )
                        ),
                        callToAction = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            images = listOf("Test1", "Test2")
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
                        isPublic = true,
                        isScore = true
                    )
                ),
                promotedItems = listOf(
                    FeedItemViewData(
                        1,
                        FeedItemBodyViewData(
                            message = "This month you can benefit of 20% promo on all bookings." + "\n" +
                                    "Use the promo 20OFF at checkout.",
                            postedOn = "1 hour ago",
                            postedBy = FeedItemPostedByViewData("John Doe", "", null)
                        ),
                        callToAction = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            images = listOf("Test1", "Test2")
                        ),
                        isBookmarked = true,
                        reactions = FeedItemViewData.Reactions(
                            true,
                            32
                        ),
                        comments = FeedItemViewData.Comments(
                            userImageUrl = "", list = listOf(
                                FeedCommentViewData(
                                    1, "Johny Depp", "@johndoe", "",
                                    "Hey, John, welcome to our Golf Course, happy you like playing here...",
                                    "3 hours agon"
                                )
                            ), count = 29
                        ),
                        share = FeedItemViewData.Sharing(false),
                        postedBy = null,
                        isPublic = true,
                        isScore = false
                    )
                ),
                null
            ),
            FeedState.Empty(),
            FeedState.Loading
        )
}
