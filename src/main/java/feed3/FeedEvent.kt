package feed3

import app.feed2.FeedItemViewData

/**
 * Feed events: either Empty, or one item's view data.
 */
sealed interface FeedEvent {
    object Empty : FeedEvent
    data class FeedItemData(val feedItem: FeedItemViewData) : FeedEvent
}
