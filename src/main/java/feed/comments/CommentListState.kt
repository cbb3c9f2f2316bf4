/*
 * The comment list is either empty or shows comments alongside the comment input and posting
 * state.
 */
package feed.comments

sealed interface CommentListState {
    object NoContent : CommentListState

    data class Data(
        val profilePictureUrl: String,
        val inputComment: String,
        val isPostingEnabled: Boolean,
        val items: List<FeedCommentViewData>
    ) : CommentListState
}
