/*
 * Each picture carries an explicit order, so its position in the list need not match its display
 * order.
 */
package feed2

/**
 * New text and picture order for a feed item; a null body leaves the text unchanged.
 */
data class UpdateFeedItemRequest(
    val feedPostId: Int,
    val body: String?,
    val pictures: List<Picture>,
) {
    data class Picture(val media: String, val order: Int)
}
