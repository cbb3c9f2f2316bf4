package feedstate

import app.feed2.FeedFilterItemViewData
import app.feed2.FeedState

/**
 * The feed tab: its filter tabs and which one is selected, the list, and the banners around it.
 * giveawayCount is null while giveaways are off.
 */
data class FeedUiState(
    val filters: List<FeedFilterItemViewData> = emptyList(),
    val selectedFilterIndex: Int = 0,
    val feedState: FeedState = FeedState.Loading,
    val hasBuddies: Boolean = true,
    val giveawayCount: Int? = null,
    val newPostsAvailable: Boolean = false,
    val showValidationPrompt: Boolean = false,
)
