/*
 * Describes one feed filter entry; the title and icon resources default to the type's mappings,
 * and the count is optional.
 */
package app.feed2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FeedFilterItemViewData internal constructor(
    val type: FilterType,
    @StringRes val titleRes: Int = type.title,
    @DrawableRes val iconRes: Int = type.icon,
    val count: String? = null,
) {
    enum class FilterType {
        ALL, COURSES, BUDDIES, GIVEAWAYS
    }
}
