/*
 * Holds one comment on a feed item: its id, who posted it, a numeric time and its text.
 */
package feed2

data class FeedComment(
    val id: Int,
    val postedBy: FeedPostedBy,
    val time: Long,
    val text: String
)
