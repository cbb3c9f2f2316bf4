/*
 * Supplies seven FeedState samples for Compose previews of the profile screen, all built in
 * memory. The values getter first builds two feed items: a promo post with comments and a score
 * post with images. It wraps both in one LoadedFeed, then derives five more variants through copy.
 * Each variant changes the buddy status, the chat and BrasaVio flags, the username or the feed
 * list state. The sequence ends with FeedState.Loading, so a preview parameterized by this
 * provider renders every loaded variant plus the loading state.
 */
package com.evsara.shared.presentation.ui.customer.profile

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.buddy.models.BuddyStatus
import feed.comments.FeedCommentViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.scoring.common.views.RoundScoreSummaryTypeViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryGameViewData
import com.evsara.shared.presentation.ui.scoring.common.views.RoundSummaryScoreViewData
import feed.FeedState
import feed.RoundStatsViewData
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import app.feed2.FeedState as FeedItemsState

/**
 * Compose tooling reads values and renders the annotated preview once per element, following the
 * sequence order.
 */
class ProfilePreviewProvider : PreviewParameterProvider<FeedState> {
    /**
     * This is a getter, not a stored property, so every read rebuilds all samples from scratch and
     * nothing is cached between reads.
     */
    override val values: Sequence<FeedState>
        get() {
            // Only the first loaded state keeps this value, because every later variant overrides
            // status through copy.
            val buddyStatus = BuddyStatus.NOT_BUDDIES

            // This author is shared by feedItem1 only, and its username already includes the
            // leading @.
            val postedBy = FeedItemPostedByViewData(
                name = "John Doe",
                username = "@johndoe",
                imageUrl = ""
            )

            // Promo-style item with Generic details, an action label and options enabled. Its
            // comments block holds one loaded comment against a totalCommentCount of 29, so the
            // preview shows a total larger than the list it carries.
            val feedItem1 = FeedItemViewData(
                id = 1,
                body = FeedItemBodyViewData(
                    text = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                    info = "1 hour ago",
                    postedBy = postedBy
                ),
                action = "Make a Reservation",
                details = FeedItemViewData.Details.Generic(listOf("Test1", "Test2")),
                hasOptions = true,
                reactions = FeedItemViewData.Reactions(
                    isLiked = true,
                    likeCount = 32
                ),
                comments = FeedItemViewData.Comments(
                    profilePictureUrl = "",
                    comments = listOf(
                        FeedCommentViewData(
                            1,
                            "Johny Depp",
                            "@johndoe",
                            "",
                            "Hey, John, welcome to our Golf Course, happy you like playing here...",
                            "3 hours agon"
                        )
                    ),
                    totalCommentCount = 29
                ),
                sharing = FeedItemViewData.Sharing(
                    isLoading = false
                ),
                postedOn = null,
                canSeeComments = false,
                isFeatured = true
            )

            // Score-style item with no action and null comments. Its postedBy has a null username,
            // and PostedOn lists two empty image URLs, so the preview renders image slots without
            // real sources.
            val feedItem2 = FeedItemViewData(
                id = 2,
                body = FeedItemBodyViewData(
                    text = "Check out my score...",
                    info = "2 hours ago",
                    postedBy = FeedItemPostedByViewData(
                        name = "John Doe",
                        username = null,
                        imageUrl = ""
                    )
                ),
                action = null,
                details = FeedItemViewData.Details.Score(
                    scoreType = RoundScoreSummaryTypeViewData(
                        R.string.Scoring_TargetMissed,
                        R.drawable.ic_target_missed
                    ),
                    scoreData = RoundSummaryScoreViewData(
                        score = "82",
                        targetScore = "85",
                        scoreOverTargetScore = "+1",
                        par = "72",
                        scoreOverPar = "+2"
                    ),
                    gameData = RoundSummaryGameViewData(
                        date = "Nov 13",
                        holes = "18 HOLES",
                        courseName = "Black Course",
                        par = "72",
                        distance = "6931 Yards",
                        rating = "74.1 / 135"
                    )
                ),
                hasOptions = false,
                reactions = FeedItemViewData.Reactions(
                    isLiked = false,
                    likeCount = 24
                ),
                comments = null,
                sharing = FeedItemViewData.Sharing(
                    isLoading = false
                ),
                postedOn = FeedItemViewData.PostedOn(
                    images = listOf("", "")
                ),
                canSeeComments = false,
                isFeatured = true
            )

            // Base state for every copy below: a loaded profile whose feed list is
            // FeedItemsState.Data holding both items, with an empty second list and a null third
            // argument.
            val loadedFeedStateReghted1 = FeedState.LoadedFeed(
                name = "John Doe",
                username = "@johndoe",
                pictureUrl = "",
                isBrasaVioEnabled = true,
                isChatAvailable = true,
                status = buddyStatus,
                brasaVioName = "BrasaVio",
                feedListViewState = FeedItemsState.Data(
                    listOf(feedItem1, feedItem2),
                    emptyList(),
                    null
                ),
                stats = RoundStatsViewData(
                    avgScore = "98.4",
                    rounds = "16"
                )
            )

            // Keeps the base flags but switches to a received buddy request and an Empty feed
            // list, which is the only Empty list state in the set.
            val loadedFeedStateReghted2 = loadedFeedStateReghted1.copy(
                isBrasaVioEnabled = true,
                isChatAvailable = true,
                status = BuddyStatus.REQUEST_RECEIVED,
                feedListViewState = FeedItemsState.Empty()
            )

            // Turns both flags off, nulls status and feedListViewState and blanks brasaVioName,
            // covering the case where these optional fields are all absent.
            val loadedFeedStateNotReghted1 = loadedFeedStateReghted1.copy(
                isBrasaVioEnabled = false,
                isChatAvailable = false,
                status = null,
                brasaVioName = "",
                feedListViewState = null
            )

            // Copies from NotReghted1, so it inherits the base name, username, picture and stats,
            // then turns the features back on with BUDDIES status and a Loading feed list.
            val loadedFeedStateNotReghted2 = loadedFeedStateNotReghted1.copy(
                status = BuddyStatus.BUDDIES,
                isBrasaVioEnabled = true,
                isChatAvailable = true,
                brasaVioName = "BrasaVio",
                feedListViewState = FeedItemsState.Loading
            )

            // Previews a profile whose username is null, with chat on, BrasaVio off and a sent
            // buddy request.
            val loadedFeedStateNotReghted3 = loadedFeedStateNotReghted2.copy(
                username = null,
                isBrasaVioEnabled = false,
                isChatAvailable = true,
                status = BuddyStatus.REQUEST_SENT,
                feedListViewState = FeedItemsState.Loading
            )

            // Inherits the null username from NotReghted3, turns both flags off and sets the
            // status to BUDDIES.
            val loadedFeedStateNotReghted4 = loadedFeedStateNotReghted3.copy(
                isBrasaVioEnabled = false,
                isChatAvailable = false,
                status = BuddyStatus.BUDDIES,
                feedListViewState = FeedItemsState.Loading
            )

            // The top-level FeedState.Loading closes the list and is a separate state from the
            // FeedItemsState.Loading used inside the loaded variants.
            return sequenceOf(
                loadedFeedStateReghted1,
                loadedFeedStateReghted2,
                loadedFeedStateNotReghted1,
                loadedFeedStateNotReghted2,
                loadedFeedStateNotReghted3,
                loadedFeedStateNotReghted4,
                FeedState.Loading
            )
        }
}
