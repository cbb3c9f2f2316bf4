/*
 * Poster's name and image URL, plus a username that may be null.
 */
package app.feed2

data class FeedItemPostedByViewData(
    val name: String,
    val imageUrl: String,
    val username: String?,
)
