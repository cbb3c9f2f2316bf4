package feed2

import app.buddy.models.BuddyStatus

/**
 * A single feed item together with the viewer's buddy status towards its author.
 */
data class FeedItem2(
    val feedItem: FeedItem,
    val buddyStatus: BuddyStatus,
)
