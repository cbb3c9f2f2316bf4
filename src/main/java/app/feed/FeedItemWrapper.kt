/*
 * Pairs a FeedItem with publisher and customer details, plus flags for options, sharing, comments
 * and feed display.
 */
package app.feed

import feed2.FeedItem

data class FeedItemWrapper(
    val feedItem: FeedItem,
    val publisher: String?,
    val postedBy: String?,
    val hasOptions: Boolean,
    val customerId: String?,
    val customerProfilePictureUrl: String,
    val isSharingEnabled: Boolean,
    val canSeeComments: Boolean,
    val displayPostedOnFeeds: Boolean,
)
