/*
 * Maps the list in its original order and touches only entries of type GIVEAWAYS.
 */
package com.evsara.shared.presentation.usecase.feed

import app.feed2.FeedFilterItemViewData
import javax.inject.Inject

/**
 * The feed filters with the giveaways filter showing how many giveaways are new; the other
 * filters are returned unchanged.
 */
class GetFeedFiltersUseCase @Inject constructor() {
    operator fun invoke(
        filters: List<FeedFilterItemViewData>,
        giveawayNewCount: Int,
        showIcon: Boolean,
    ): List<FeedFilterItemViewData> = filters.map { filter ->
        if (filter.type == FeedFilterItemViewData.FilterType.GIVEAWAYS) {
            // The count text is null unless showIcon is set and the number is positive: 3 gives
            // "3", while 0 or a hidden icon clears it.
            filter.copy(count = giveawayNewCount.takeIf { showIcon && it > 0 }?.toString())
        } else {
            filter
        }
    }
}
