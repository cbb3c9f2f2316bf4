/*
 * Carries the text of a new feed item and an optional list of raw picture bytes.
 */
package feed2

data class AddFeedItemRequest(
    val text: String,
    val pictures: List<ByteArray>?
)
