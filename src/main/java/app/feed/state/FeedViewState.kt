/*
 * Models the feed screen as either loading or showing profile content with chat and course flags.
 */
package app.feed.state

import app.feed2.FeedState

sealed interface FeedViewState {
    data object Loading : FeedViewState
    /**
     * The nested list state defaults to FeedState.Loading, so profile fields can be set before it
     * changes.
     */
    data class FeedContent(
        val name: String,
        val pictureUrl: String,
        val isChatAvailable: Boolean,
        val isCourseInfoAvailable: Boolean,
        val feedListViewState: FeedState = FeedState.Loading,
    ) : FeedViewState
}
