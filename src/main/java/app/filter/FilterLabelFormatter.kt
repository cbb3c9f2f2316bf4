package app.filter

import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData

object FilterLabelFormatter {

    /**
     * Only -1 maps to "all". Any other id uses the label unchanged.
     */
    fun formatLabel(item: FilterItemData): String {
        return when {
            // An id of -1 stands for the "all" entry
            item.filterId == -1 -> "all"
            else -> item.label
        }
    }
}
