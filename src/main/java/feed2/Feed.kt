/*
 * Pairs the list of ordinary feed items with a separate list of featured items.
 */
package feed2

data class Feed(
    val items: List<FeedItem>,
    val featuredItems: List<FeedItem>
)
