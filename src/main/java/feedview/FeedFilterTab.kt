package feedview

import app.feed2.FeedFilterItemViewData
import app.feed2.filterTab
import feed2.FeedFilter

/** The shared feed filter that a filter tab loads. */
fun FeedFilterItemViewData.FilterType.toFilterTab(): FeedFilter = filterTab
