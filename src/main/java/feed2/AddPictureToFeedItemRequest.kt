/*
 * Carries one picture's raw bytes for the feed item with the given id, plus an integer order.
 */
package feed2

data class AddPictureToFeedItemRequest(
    val feedItemId: Int,
    val picture: ByteArray,
    val order: Int,
)
