/*
 * Holds one feed comment's display fields, all strings except its Int id.
 */
package feed.comments

data class FeedCommentViewData(
    val id: Int,
    val name: String,
    val username: String,
    val profilePictureUrl: String,
    val text: String,
    val time: String
)
