/*
 * Groups a feed item's text and info strings with its poster's details.
 */
package app.feed2

data class FeedItemBodyViewData(
    val text: String,
    val info: String,
    val postedBy: FeedItemPostedByViewData,
)
