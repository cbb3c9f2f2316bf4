/*
 * Maps each filter type to its drawable, its title string and the matching shared FeedFilter
 * value. View data and tab selection both come from the one enum. Each `when` is exhaustive, so a
 * new type will not compile until every mapping handles it.
 */
package app.feed2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evsara.shared.presentation.R
import feed2.FeedFilter
import app.feed2.FeedFilterItemViewData.FilterType

internal val FeedFilterItemViewData.FilterType.icon @DrawableRes get() = when (this) {
    FilterType.ALL -> R.drawable.filter_all
    FilterType.COURSES -> R.drawable.filter_courses
    FilterType.BUDDIES -> R.drawable.filter_buddies
    FilterType.GIVEAWAYS -> R.drawable.filter_giveaways
}

internal val FeedFilterItemViewData.FilterType.title @StringRes get() = when (this) {
    FilterType.ALL -> R.string.Feed_FilterAll_Title
    FilterType.COURSES -> R.string.Feed_FilterCourses_Title
    FilterType.BUDDIES -> R.string.Feed_FilterBuddies_Title
    FilterType.GIVEAWAYS -> R.string.Feed_FilterGiveaways_Title
}

/**
 * Each type maps to the FeedFilter constant of the same name.
 */
internal val FeedFilterItemViewData.FilterType.filterTab get() = when (this) {
    FeedFilterItemViewData.FilterType.ALL -> FeedFilter.ALL
    FeedFilterItemViewData.FilterType.COURSES -> FeedFilter.COURSES
    FeedFilterItemViewData.FilterType.BUDDIES -> FeedFilter.BUDDIES
    FeedFilterItemViewData.FilterType.GIVEAWAYS -> FeedFilter.GIVEAWAYS
}
