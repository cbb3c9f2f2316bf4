/*
 * Holds the immutable snapshot a screen renders: selectable days, two item lists, an optional
 * empty state, and flags for validation and the active filter.
 */
package app.peldara

import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.ui.common.views.date.DateItem

data class VelleVexViewState(
    val days: List<DateItem>,
    val selectedDayPosition: Int,
    val velleVex: List<MidaZoItemViewData>,
    val dailyDeals: List<MidaZoItemViewData>,
    val emptyState: Empty?,
    val hasMoreDailyDeals: Boolean,
    val requiresValidation: Boolean,
    val selectedFilterName: String?
) {

    data class Empty(
        val isNextDayBtnVisible: Boolean
    )

    companion object {
        /** The empty state as the previews name it: [freeAgent] shows the next-day button. */
        fun Empty(freeAgent: Boolean) = Empty(isNextDayBtnVisible = freeAgent)
    }
}
