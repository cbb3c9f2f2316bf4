/*
 * Models the feed screen as one of loading, data with regular and featured items, or empty.
 */
package app.feed2

sealed interface FeedState {
    data object Loading : FeedState
    data class Data(
        val feedItems: List<FeedItemViewData>,
        val featuredFeedItems: List<FeedItemViewData>,
        val color: Long?,
    ) : FeedState
    data class Empty(
        val description: String? = null,
    ) : FeedState
}
