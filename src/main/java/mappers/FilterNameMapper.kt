/*
 * Maps a filter row to the name it is reported under. -1 is the only id with a fixed name, and
 * every other id reports its label.
 */
package mappers

import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData

/**
 * The name a course filter is reported under: "all" for the all-courses entry (id -1), otherwise
 * its label, as the tee-times tab reports it.
 */
object FilterNameMapper {
    fun toName(item: FilterItemData): String = if (item.filterId == -1) "all" else item.label
}
