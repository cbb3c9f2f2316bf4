/*
 * Supplies the comment-list states that a Compose preview renders, one variant per value. The
 * states come in a fixed order: a populated Content state, an empty Content state and NoContent.
 * Each Content state passes the same two empty strings and false as its first three positional
 * arguments, so the variants differ only in their comment lists. This keeps the previews focused
 * on how the list renders rather than on the other fields of the state.
 */
package com.evsara.shared.presentation.ui.feed.comments

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import feed.comments.CommentListState
import feed.comments.FeedCommentViewData

/**
 * A preview annotated with this provider is rendered once for every element of values, in sequence
 * order. With the three elements here, that gives three side-by-side previews.
 */
class CommentStatePreviewProvider: PreviewParameterProvider<CommentListState> {
    /**
     * Declared with get(), so every read builds fresh state objects instead of reusing cached
     * ones. The first list holds eight items: ids 4 to 7 repeat the texts, authors and times of
     * ids 0 to 3, but each id stays unique. The empty-list Content state is kept separate from
     * NoContent so both appear: a Content state with zero rows, and the dedicated no-comments
     * state.
     */
    override val values: Sequence<CommentListState>
        get() = sequenceOf(
            //Populated State
            CommentListState.Content(
                "",
                "",
                false,
                listOf(
                    FeedCommentViewData(
                        commentId = 0,
                        authorInfo = "John Doe",
                        authorUserName = "@johndoe",
                        profilePictureUrl = "",
                        commentClip = "Hey, check my lates photo session from my last perfect game…",
                        relativeClock = "1 hour ago",
                    ),
                    FeedCommentViewData(
                        commentId = 1,
                        authorInfo = "Cedar Hollow",
                        authorUserName = "@cedarhollow",
                        profilePictureUrl = "",
                        commentClip = "Hey, John, welcome to our Golf Course, happy you like playing here…",
                        relativeClock = "2 hours ago",
                    ),
                    FeedCommentViewData(
                        commentId = 2,
                        authorInfo = "John Doe",
                        authorUserName = "@johndoe",
                        profilePictureUrl = "",
                        commentClip = "Thank you!",
                        relativeClock = "3 hours ago",
                    ),
                    FeedCommentViewData(
                        commentId = 3,
                        authorInfo = "Casey R",
                        authorUserName = "@caseyr",
                        profilePictureUrl = "",
                        commentClip = "Hey John, nice play!",
                        relativeClock = "3 hours ago",
                    ),
                    FeedCommentViewData(
                        commentId = 4,
                        authorInfo = "John Doe",
                        authorUserName = "@johndoe",
                        profilePictureUrl = "",
                        commentClip = "Hey, check my lates photo session from my last perfect game…",
                        relativeClock = "1 hour ago",
                    ),
                    FeedCommentViewData(
                        commentId = 5,
                        authorInfo = "Cedar Hollow",
                        authorUserName = "@cedarhollow",
                        profilePictureUrl = "",
                        commentClip = "Hey, John, welcome to our Golf Course, happy you like playing here…",
                        relativeClock = "2 hours ago",
                    ),
                    FeedCommentViewData(
                        commentId = 6,
                        authorInfo = "John Doe",
                        authorUserName = "@johndoe",
                        profilePictureUrl = "",
                        commentClip = "Thank you!",
                        relativeClock = "3 hours ago",
                    ),
                    FeedCommentViewData(
                        commentId = 7,
                        authorInfo = "Casey R",
                        authorUserName = "@caseyr",
                        profilePictureUrl = "",
                        commentClip = "Hey John, nice play!",
                        relativeClock = "3 hours ago",
                    ),
                )
            ),
            CommentListState.Content(
                "",
                "",
                false,
                listOf( )
            ),
            //No Comments
            CommentListState.NoContent
        )
}
