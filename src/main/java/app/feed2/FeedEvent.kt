/*
 * Models the feed screen's closed set of events, from opening buddy or course details to delete,
 * options, link, share, hide and report results. A `when` over it can stay exhaustive with no else
 * branch.
 */
package app.feed2

import feed2.FeedSource

sealed interface FeedEvent {

    /**
     * Case with no data, used when no event is pending.
     */
    data object Idle : FeedEvent

    @Suppress("RedundantVisibilityModifier")
    data class BuddyDetails(val guid: String, val isFromGenericFeed: Boolean) : FeedEvent

    @Suppress("RedundantVisibilityModifier")
    data class CourseDetails(val id: Int, val type: FeedSource) : FeedEvent

    /**
     * Keeps the item with a loading flag, so a changed flag needs a new copy.
     */
    @Suppress("RedundantVisibilityModifier")
    data class DeleteConfirmation(val feedItem: FeedItemViewData, val isLoading: Boolean) :
        FeedEvent

    @Suppress("RedundantVisibilityModifier")
    data class Options(
        val feedItem: FeedItemViewData,
        val canModify: Boolean,
        val canBlock: Boolean,
    ) : FeedEvent

    @Suppress("RedundantVisibilityModifier")
    data class OpenUrl(val url: String) : FeedEvent

    @Suppress("RedundantVisibilityModifier")
    data class SharePost(val url: String) : FeedEvent

    @Suppress("RedundantVisibilityModifier")
    data class HideSuccess(val buddyName: String) : FeedEvent

    data object ReportSuccess : FeedEvent
}
