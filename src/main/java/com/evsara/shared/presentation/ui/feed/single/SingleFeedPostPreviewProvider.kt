/*
 * Supplies sample single-post feed states for Compose previews, as a PreviewParameterProvider of
 * FeedEvent. It yields three states in order: a featured post whose author has a tag and whose
 * comments are visible, the same post with no author tag and comments hidden, and FeedEvent.Empty.
 * The two post states differ only in userTag and canSeeComments. This lets one preview cover the
 * full post, the post without the author-tag and comments branches, and the placeholder state.
 */
package com.evsara.shared.presentation.ui.feed.single

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.feed2.FeedItemBodyViewData
import app.feed2.FeedItemPostedByViewData
import app.feed2.FeedItemViewData
import feed.comments.FeedCommentViewData
import feed3.FeedEvent

/**
 * Each value it yields is a separate preview input, so adding an element to the sequence adds one
 * more rendered preview.
 */
class SingleFeedPostPreviewProvider : PreviewParameterProvider<FeedEvent> {
    /**
     * The values are built in a getter rather than stored, so each read creates fresh FeedEvent
     * objects instead of sharing one instance between readers.
     */
    override val values: Sequence<FeedEvent>
        get() {
            // The order here is the order of the previews. Both posts use id = 1, and their
            // likesCount (32) and commentsCount (29) are fixed literals, not derived from the
            // data. For example, commentsCount says 29 while the comments list holds one entry, so
            // any count shown comes from the field, not the list size. The final Empty entry
            // exercises the loading branch of the screen.
            return sequenceOf(
                FeedEvent.FeedItemData(
                    feedItem = FeedItemViewData(
                        id = 1,
                        postedOn = null,
                        body = FeedItemBodyViewData(
                            title = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                            postedOnStr = "1 hour ago",
                            postedBy = FeedItemPostedByViewData(
                                userName = "John Doe",
                                userImage = "",
                                userTag = "@johndoe"
                            )
                        ),
                        isLoading = false,
                        isFeatured = true,
                        action = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            tags = listOf("Test1", "Test2")
                        ),
                        reactions = FeedItemViewData.Reactions(
                            isLiked = true,
                            likesCount = 32
                        ),
                        comments = FeedItemViewData.Comments(
                            userImage = "",
                            comments = listOf(
                                FeedCommentViewData(
                                    id = 1,
                                    name = "Johny Depp",
                                    tag = "@johndoe",
                                    image = "",
                                    comment = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                                    date = "3 hours agon"
                                )
                            ),
                            commentsCount = 29
                        ),
                        sharing = FeedItemViewData.Sharing(
                            isShared = false
                        ),
                        canSeeComments = true,
                    )
                ),
                FeedEvent.FeedItemData(
                    feedItem = FeedItemViewData(
                        id = 1,
                        postedOn = null,
                        body = FeedItemBodyViewData(
                            title = "This month you can benefit of 20% promo on all bookings.\nUse the promo 20OFF at checkout.",
                            postedOnStr = "1 hour ago",
                            postedBy = FeedItemPostedByViewData(
                                userName = "John Doe",
                                userImage = "",
                                userTag = null
                            )
                        ),
                        isLoading = false,
                        isFeatured = true,
                        action = "Make a Reservation",
                        details = FeedItemViewData.Details.Generic(
                            tags = listOf("Test1", "Test2")
                        ),
                        reactions = FeedItemViewData.Reactions(
                            isLiked = true,
                            likesCount = 32
                        ),
                        comments = FeedItemViewData.Comments(
                            userImage = "",
                            comments = listOf(
                                FeedCommentViewData(
                                    id = 1,
                                    name = "Johny Depp",
                                    tag = "@johndoe",
                                    image = "",
                                    comment = "Hey, John, welcome to our Golf Course, happy you like playing here...",
                                    date = "3 hours agon"
                                )
                            ),
                            commentsCount = 29
                        ),
                        sharing = FeedItemViewData.Sharing(
                            isShared = false
                        ),
                        canSeeComments = false,
                    )
                ),
                FeedEvent.Empty
            )
        }
}
