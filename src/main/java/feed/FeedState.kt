/*
 * Feed screen state is either Loading or LoadedFeed, which carries profile, list and round-stats
 * data.
 */
package feed

import app.buddy.models.BuddyStatus
import app.feed2.FeedState as FeedListViewState

sealed interface FeedState {
	data object Loading : FeedState
	/**
	 * username, status and feedListViewState may be null; all other fields are required.
	 */
	data class LoadedFeed(
		val name: String,
		val username: String?,
		val pictureUrl: String,
		val isBrasaVioEnabled: Boolean,
		val isChatAvailable: Boolean,
		val status: BuddyStatus?,
		val brasaVioName: String,
		val feedListViewState: FeedListViewState?,
		val stats: RoundStatsViewData,
	) : FeedState
}
